/*
 * Renders a form's global errors, the ones not bound to a field, as a series of alert blocks. The
 * Template1 render entry casts its argument and reaches renderErrors through applyErrors.
 * curried() gives a Function1 that does the same. The markup for each error comes from
 * formErrors$$anonfun$apply$1.
 */
package views.html.utils;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

public final class formErrors$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    public Html renderErrors(Form<?> form) {
        // With no global errors, the conditional yields BoxedUnit.UNIT, which displays as nothing,
        // so only newlines remain. Otherwise the Java list is viewed as a Scala buffer and mapped
        // to one Html per error. For example, two errors give two alert divs in list order.
        return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n\n"),
_display_(form.hasGlobalErrors() ? _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n    "),
_display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(form.globalErrors())).map(new formErrors$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public formErrors$ self() {
        return this;
    }
    
    public Html applyErrors(Form<?> form) {
        return renderErrors(form);
    }
    
    public Function1<Form<?>,Html> curried() {
        return new formErrors$$anonfun$f$1();
    }
    
    private Object getInstance() {
        return MODULE$;
    }
    
    public static formErrors$ MODULE$;

    static {
        new formErrors$();
    }
    
    private formErrors$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
    
    @Override
    public Object render(Object form) {
        return applyErrors((Form<?>) form);
    }
}
