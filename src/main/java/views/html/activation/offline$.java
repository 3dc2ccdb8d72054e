/*
 * Singleton HTML template for the offline activation page. The static initializer builds the one
 * instance, and the constructor stores it in the static instance field that the helper function
 * classes use to reach shared formatting and the field constructor. render, page and asFunction
 * all lead to renderOffline. renderOffline wraps a form posting to Activation.activateOffline,
 * with class "boxed", inside the simple layout titled "Offline activation". The form body comes
 * from offline$$anonfun$apply$1.
 */
package views.html.activation;

import controllers.forms.OfflineForm;
import controllers.routes;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.simple$;
import views.html.utils.bootstrapInput$;

public final class offline$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    /**
     * Assigned only by the private constructor during class initialisation. Other classes read it
     * instead of creating new instances.
     */
    public static offline$ instance;
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");

    /**
     * The three leading newline fragments are emitted before the layout output. The layout content
     * is only the form helper's output, and the helper calls the body function to fill the form
     * tag.
     */
    public Html renderOffline(Form<OfflineForm> form) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n"), format().raw("\n"), format().raw("\n\n"), _display_(simple$.instance.renderLayout("Offline activation", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            format().raw("\n  "), _display_(form$.MODULE$.apply(routes.Activation.activateOffline(), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "boxed")}), new offline$$anonfun$apply$1(form))), format().raw("\n")
        })), ManifestFactory$.MODULE$.classType(Html.class))))
    })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html page(Form<OfflineForm> form) {
        return renderOffline(form);
    }

    public Function1<Form<OfflineForm>, Html> asFunction() {
        return new offline$$anonfun$f$1();
    }

    public offline$ self() {
        return this;
    }

    private Object getInstance() {
        return offline$.instance;
    }

    @Override
    public Object render(Object form) {
        // Generic Template1 entry point. The argument is cast unchecked to Form, so a wrong type
        // fails with ClassCastException.
        return page((Form) form);
    }

    /**
     * Each call builds a new FieldConstructor around bootstrapInput's function. The textarea in
     * the form body uses it to lay out the label, input and errors.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.INSTANCE.asFunction());
    }

    private offline$() {
        // HtmlFormat makes format().raw emit markup as is and _display_ escape plain strings.
        super(HtmlFormat$.MODULE$);
        // Set here rather than after construction, so the field is populated as soon as the static
        // block runs.
        offline$.instance = this;
    }

    static {
        new offline$();
    }
}
