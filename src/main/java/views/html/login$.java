/*
 * Renders the login page inside the simple layout with the title "Login". The page holds one form
 * that posts to the authenticate route, and its body comes from login$$anonfun$apply$1. The static
 * block creates the single instance held in MODULE$. The nested functions call back into it for
 * _display_, format() and bootstrapFieldConstructor, so it must exist before any of them runs. The
 * render method, renderWithForm and asFunction all reach renderLogin.
 */
package views.html;

import controllers.forms.Login;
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

public final class login$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1
{
    public static login$ MODULE$;
    /**
     * Symbol key for the form tag's class attribute.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");
    /**
     * Symbol key for the form tag's autocomplete attribute.
     */
    private static Symbol autocompleteSymbol = Symbol$.MODULE$.apply("autocomplete");
    
    public Html renderLogin(Form<Login> form)
    {
        // The form helper receives the authenticate route as its target, the attributes
        // class="boxed" and autocomplete="off", and the body function built from this form. The
        // body is produced only when the helper calls that function, so field markup always
        // reflects the form passed in here.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this.format().raw("\n\n"), this._display_(simple$.instance.renderLayout("Login", this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n  "), this._display_(form$.MODULE$.apply(routes.Application.authenticate(), Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "boxed"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(autocompleteSymbol), "off") }), new login$$anonfun$apply$1(form))), this.format().raw("\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderWithForm(Form<Login> form)
    {
        return this.renderLogin(form);
    }
    
    public Function1<Form<Login>, Html> asFunction()
    {
        return new login$$anonfun$f$1();
    }
    
    public login$ self()
    {
        return this;
    }
    
    // Returns the singleton instance.
    private Object getInstance()
    {
        return login$.MODULE$;
    }
    
    @Override
    public Object render(Object o)
    {
        // Casts the untyped template argument to a raw Form before rendering.
        return this.renderWithForm((Form) o);
    }
    
    public final FieldConstructor bootstrapFieldConstructor()
    {
        // Builds a new FieldConstructor on every call, wrapping the bootstrapInput template as a
        // function. The select and input helpers use it to wrap each field in its surrounding
        // markup.
        return FieldConstructor$.MODULE$.apply(bootstrapInput$.INSTANCE.asFunction());
    }
    
    private login$()
    {
        // HtmlFormat is the format that the nested form functions reach through format().
        super(HtmlFormat$.MODULE$);
        // Set during class initialization, so the nested functions that read login$.MODULE$ find
        // it set.
        login$.MODULE$ = this;
    }
    
    static {
        new login$();
    }
}
