/*
 * Builds the inner markup of the offline activation form, in this order: a CSRF hidden field, a
 * header, the registration instructions, any form errors, a textarea bound to the "code" field,
 * and Activate and Cancel buttons. offline$.renderOffline passes an instance to the form helper,
 * which calls apply() to get the body it wraps in the form tag. Every fragment is rendered through
 * the offline$.instance singleton, so that singleton must be initialised first.
 */
package views.html.activation;

import com.talnolio.ls.commons.Version;

import controllers.routes;

import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;
import views.html.helper.textarea$;
import views.html.utils.formErrors$;

public final class offline$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The bound form. Its "code" field feeds the textarea and its errors feed formErrors, so a
     * redisplayed form keeps the entered key and shows validation messages.
     */
    private final Form form;
    /**
     * These four symbols are built once per class load and used as keys of the textarea's
     * attribute pairs. Under Play's helper convention, the leading underscore in _label makes it
     * set the field label rather than an HTML attribute.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.apply("_label");
    private static Symbol rowsSymbol = Symbol$.MODULE$.apply("rows");
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");
    private static Symbol spellcheckSymbol = Symbol$.MODULE$.apply("spellcheck");

    /**
     * The CSRF token comes from the current request header, so this must run while a request is
     * being handled. The registration URL is a fixed base address with Version.getCurrentVersion()
     * appended after version=. The textarea is 10 rows, uses class input-xlarge and has spellcheck
     * off. Its markup comes from the bootstrapInput field constructor. Cancel links to the
     * Activation index route.
     */
    public final Html renderBody() {
        return offline$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                offline$.instance.format().raw("\n    "), offline$.instance._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), offline$.instance.format().raw("\n    "), offline$.instance.format().raw("<div class=\"boxed-header\">\n      <h3>Offline Activation</h3>\n    </div>\n    "), offline$.instance._display_(TemplateMagic$.MODULE$.defining(new StringBuilder().append((Object) "http://vendor.example/software/license-server/license-server-activation/?version=").append((Object) Version.getCurrentVersion()).toString(), new offline$$anonfun$apply$1$$anonfun$apply$2(this)), ManifestFactory$.MODULE$.classType(Html.class)), offline$.instance.format().raw("\n    "), offline$.instance._display_(formErrors$.MODULE$.renderErrors(form)), offline$.instance.format().raw("\n    "), offline$.instance._display_(textarea$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("code")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), "Activation code"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(rowsSymbol), "10"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "input-xlarge"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(spellcheckSymbol), "false")}), offline$.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), offline$.instance.format().raw("\n\n    "), offline$.instance.format().raw("<div class=\"controls\">\n      <button type=\"submit\" class=\"btn btn-primary\">Activate</button>\n      <a href=\""), offline$.instance._display_(routes.Activation.index(), ManifestFactory$.MODULE$.classType(Html.class)), offline$.instance.format().raw("\" class=\"btn\">Cancel</a>\n    </div>\n  ")
            })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        // This is the entry point the form helper invokes. It returns Html typed as Object.
        return renderBody();
    }

    /**
     * Keeps the form for renderBody, which may run later than construction.
     */
    public offline$$anonfun$apply$1(Form form) {
        this.form = form;
    }
}
