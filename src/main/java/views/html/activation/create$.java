/*
 * Builds the first-administrator page as Html: a POST form to saveAdmin carrying a CSRF token
 * field, the form's errors and e-mail, password and confirmation inputs, wrapped in the simple
 * layout. The static initializer creates the one instance, and the constructor publishes it in
 * instance. Both create.render and the untyped render end up in renderCreate. The inputs come from
 * index$.field, so changes there also change this page.
 */
package views.html.activation;

import controllers.forms.UserForm;
import controllers.routes;

import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.layout.simple$;
import views.html.utils.formErrors$;

/**
 * Creation of the first administrator: e-mail, password and its confirmation, posted to saveAdmin.
 */
public final class create$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static create$ instance;

  private create$() {
    super(HtmlFormat$.MODULE$);
    // Assigning inside the constructor run by the static block makes instance non-null as soon as
    // the class is initialized.
    instance = this;
  }

  public Html renderCreate(Form<UserForm> form) {
    // Autocomplete is switched off for the whole form, and index$.field renders the two password
    // inputs empty.
    return simple$.instance.renderLayout("Create administrator", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("<form action=\""), _display_(routes.Activation.saveAdmin(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" method=\"POST\" class=\"boxed\" autocomplete=\"off\">\n  "),
        _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
        format().raw("\n  <div class=\"boxed-header\">\n    <h3>Administrator</h3>\n  </div>\n  "),
        _display_(formErrors$.MODULE$.renderErrors(form)),
        index$.field(form, "email", "E-mail"), index$.field(form, "password", "Password"),
        index$.field(form, "passwordConfirmation", "Confirm password"),
        format().raw("\n  <div class=\"controls\">\n    <button type=\"submit\" class=\"btn btn-primary\">Create</button>\n  </div>\n</form>\n")})),
        ManifestFactory$.MODULE$.classType(Html.class)));
  }

  @Override
  public Object render(Object form) {
    // Unchecked cast: an argument that is not a Form throws ClassCastException here.
    return renderCreate((Form<UserForm>) form);
  }

  static {
    new create$();
  }
}
