/*
 * Builds the online activation page as Html: a POST form to activateOnline with a CSRF token
 * field, the form's errors, e-mail, name and company inputs, and a link to offline activation, all
 * inside the simple layout. The static initializer creates the one instance, and the constructor
 * stores it in instance. The field helper renders one labelled input along with its first error.
 * create$ reuses that helper, so its rules for input types and values hold on both pages.
 */
package views.html.activation;

import controllers.forms.OnlineForm;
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
 * Online activation page: the registration fields, posted to activateOnline, and a link to offline
 * activation. The global errors are shown unescaped, since they carry that link.
 */
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static index$ instance;

  private index$() {
    super(HtmlFormat$.MODULE$);
    // instance must be set before field is called, because field reaches format and _display_
    // through it.
    instance = this;
  }

  public Html renderIndex(Form<OnlineForm> form) {
    return simple$.instance.renderLayout("Activation", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("<form action=\""), _display_(routes.Activation.activateOnline(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" method=\"POST\" class=\"boxed\">\n  "),
        _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
        format().raw("\n  <div class=\"boxed-header\">\n    <h3>Online Activation</h3>\n  </div>\n  "),
        _display_(formErrors$.MODULE$.renderErrors(form)),
        field(form, "email", "E-mail"), field(form, "firstName", "First name"), field(form, "lastName", "Last name"),
        field(form, "company", "Company"),
        format().raw("\n  <div class=\"controls\">\n    <button type=\"submit\" class=\"btn btn-primary\">Activate</button>\n    <a href=\""),
        _display_(routes.Activation.offline(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\">Offline activation</a>\n  </div>\n</form>\n")})), ManifestFactory$.MODULE$.classType(Html.class)));
  }

  /**
   * Name and label are joined into raw markup without escaping, and every caller shown passes
   * fixed literals; the value and the error message go through _display_, which escapes them.
   */
  static Html field(Form<?> form, String name, String label) {
    // A null value is rendered as an empty string rather than the text null.
    Form.Field f = form.field(name);
    // Any name starting with password, for example password and passwordConfirmation, gets type
    // password and an empty value, so a re-shown form never echoes it. Only the first error is
    // shown, looked up by its message key through Messages.get; a field with no errors adds an
    // empty string.
    return instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        instance.format().raw("\n  <label for=\"" + name + "\">" + label + "</label>\n  <input type=\""),
        instance.format().raw(name.startsWith("password") ? "password" : "text"),
        instance.format().raw("\" id=\"" + name + "\" name=\"" + name + "\" value=\""),
        instance._display_(name.startsWith("password") || f.value() == null ? "" : f.value()),
        instance.format().raw("\">"),
        instance._display_(f.errors().isEmpty() ? "" : play.i18n.Messages.get(f.errors().get(0).message())), instance.format().raw("\n")})),
        ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render(Object form) {
    // Unchecked cast: an argument that is not a Form throws ClassCastException here.
    return renderIndex((Form<OnlineForm>) form);
  }

  static {
    new index$();
  }
}
