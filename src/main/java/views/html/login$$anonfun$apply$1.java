/*
 * Builds the inner markup of the login form as a zero-argument function, which the form helper in
 * login$ calls to fill its body. In order it writes a CSRF hidden field, a header, any form
 * errors, an optional LDAP domain select, the email and password inputs with custom renderers, the
 * remember-me checkbox and a submit button. All output goes through login$.MODULE$, so this class
 * depends on that singleton and its bootstrap field constructor.
 */
package views.html;

import controllers.LdapController;

import models.LdapDomain;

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
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;
import views.html.helper.input$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.utils.formErrors$;

// Renders the body of the login form.
public final class login$$anonfun$apply$1 extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * The form being rendered; each field lookup and the error list come from it.
     */
    private final Form form;
    /**
     * Shared key for the select helper's '_default argument, which adds a blank first option
     * labelled "Default" ahead of the domain options.
     */
    private static Symbol defaultSymbol = Symbol$.MODULE$.apply("_default");
    
    /**
     * Must run while an HTTP request is being handled, because the CSRF token is read from the
     * current request header through PlayMagicForJava.
     */
    public final Html renderForm()
    {
        // The domain select appears only when LdapController.showLdap() is true; otherwise
        // BoxedUnit.UNIT writes nothing. Its options come from every LdapDomain, mapped to (id,
        // name) pairs and collected with toMap, so two domains with the same id keep only the
        // later one, and option order follows the map. For example, domains (1, "Corp") and (2,
        // "Lab") give "Default", "Corp" and "Lab", bound to "domain.id". The field names
        // "domain.id", "email", "password" and "remember" are the keys looked up in the form.
        return login$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { login$.MODULE$.format().raw("\n    "), login$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), login$.MODULE$.format().raw("\n    "), login$.MODULE$.format().raw("<div class=\"boxed-header\">\n      <h3>Login</h3>\n    </div>\n\n    "), login$.MODULE$._display_(formErrors$.MODULE$.renderErrors(this.form)), login$.MODULE$.format().raw("\n\n    "), login$.MODULE$._display_(LdapController.showLdap() ? login$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { login$.MODULE$.format().raw("\n      "), login$.MODULE$._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("domain.id")), options$.MODULE$.apply((scala.collection.immutable.Map<String, String>) ((scala.collection.TraversableOnce) ((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(LdapDomain.find.all())).map(new login$$anonfun$apply$1$$anonfun$apply$2(this), Buffer$.MODULE$.canBuildFrom())).toMap(Predef$.MODULE$.$conforms())), Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(defaultSymbol), "Default") }), login$.MODULE$.bootstrapFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), login$.MODULE$.format().raw("\n    ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), login$.MODULE$.format().raw("\n\n    "), login$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("email")), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new login$$anonfun$apply$1$$anonfun$apply$3(this), login$.MODULE$.bootstrapFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), login$.MODULE$.format().raw("\n    "), login$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("password")), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new login$$anonfun$apply$1$$anonfun$apply$4(this), login$.MODULE$.bootstrapFieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), login$.MODULE$.format().raw("\n\n    "), login$.MODULE$.format().raw("<div class=\"control-group\" style=\"margin-top: -10px\">\n      <div class=\"controls\">\n        <label for=\"remember\" id=\"remember-me\" class=\"checkbox\">\n          "), login$.MODULE$._display_(TemplateMagic$.MODULE$.defining(this.form.apply("remember"), new login$$anonfun$apply$1$$anonfun$apply$5(this)), ManifestFactory$.MODULE$.classType(Html.class)), login$.MODULE$.format().raw("\n        "), login$.MODULE$.format().raw("</label>\n      </div>\n    </div>\n\n    <button type=\"submit\" class=\"btn btn-primary\">Login</button>\n  ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply()
    {
        // Lets the form helper get the body by calling the function with no arguments.
        return this.renderForm();
    }
    
    public login$$anonfun$apply$1(final Form form)
    {
        super();
        // Kept so that renderForm can read fields and errors each time it is called.
        this.form = form;
    }
}
