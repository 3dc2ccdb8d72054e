/*
 * Singleton template that renders the send-token dialog. The dialog is a div with id
 * sendTokenContent, hidden by inline style, holding a form that posts to AccessTokens.sendToken
 * with class flat and a width of 400px. The form body comes from emailTemplate$$anonfun$apply$1.
 * The static block creates the only instance, and the constructor stores it in MODULE$, so every
 * caller shares one renderer that holds no per-request state.
 */
package views.html.tokens;

import controllers.routes;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Function0;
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
import views.html.utils.bareInput$;

public final class emailTemplate$ extends BaseScalaTemplate<Html,Format<Html>> implements Template0 {

    /**
     * Attribute keys that are paired with their values through ArrowAssoc and passed to the form
     * helper as HTML attributes on the form tag.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");

    private static Symbol styleSymbol = Symbol$.MODULE$.apply("style");

    public static emailTemplate$ MODULE$;

    static {
        new emailTemplate$();
    }

    public Html renderHtml() {
        // render, defaultRender and the function returned by asFunction all end up here, so a
        // change to the markup belongs in this method.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n\n"), this.format().raw("\n"), this.format().raw("\n\n"), this.format().raw("<div id=\"sendTokenContent\" style=\"display:none;\">\n"), this._display_(form$.MODULE$.apply(routes.AccessTokens.sendToken(), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "flat"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(styleSymbol), "width: 400px;")}), new emailTemplate$$anonfun$apply$1())), this.format().raw("\n"), this.format().raw("</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html defaultRender() {
        return this.renderHtml();
    }

    /**
     * Returns a new wrapper on each call; the wrapper delegates back to MODULE$.renderHtml.
     */
    public Function0<Html> asFunction() {
        return new emailTemplate$$anonfun$f$1();
    }

    public emailTemplate$ asSelf() {
        return this;
    }

    private Object getInstance() {
        return MODULE$;
    }

    @Override
    public Object render() {
        return this.defaultRender();
    }

    private final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(bareInput$.INSTANCE.asFunction());
    }

    /**
     * HtmlFormat supplies the escaping used by _display_ and the unescaped output of raw. MODULE$
     * is assigned here, inside the static initializer, so it is set before any other code can
     * reach the class.
     */
    private emailTemplate$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
