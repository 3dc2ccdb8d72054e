/*
 * Shared building blocks for the settings pages. renderForm wraps the given fields in a boxed POST
 * form with the current request's CSRF token, a heading and a submit button. renderInput and
 * renderCheckbox produce labelled fields, and html joins fragments in order. Pages call html to
 * combine fields, pass the result to renderForm, and put that into the main layout. The static
 * initializer creates the object that MODULE$ holds.
 */
package views.html.utils;

import play.api.mvc.Call;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template4;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;

/**
 * A boxed form posted with the CSRF token, and the inputs the configuration pages put in it.
 */
public final class settingsForm$ extends BaseScalaTemplate<Html, Format<Html>> implements Template4 {
  public static settingsForm$ MODULE$;

  private settingsForm$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * Must run during a request, because the CSRF token is read from the current request header.
   * Browser autocomplete is turned off for the whole form.
   */
  public Html renderForm(Call action, String heading, Html fields, String button) {
    return html(format().raw("<form action=\""), _display_(action, ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" method=\"POST\" class=\"boxed\" autocomplete=\"off\">\n  "),
        _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
        format().raw("\n  <div class=\"boxed-header\">\n    <h3>"), _display_(heading), format().raw("</h3>\n  </div>\n"),
        fields, format().raw("  <div class=\"controls\">\n    <button type=\"submit\" class=\"btn btn-primary\">"),
        _display_(button), format().raw("</button>\n  </div>\n</form>\n"));
  }

  /** A text input; type "password" never shows the value. */
  public Html renderInput(String type, String name, String label, String value) {
    // The name serves as both id and name, so the label's for attribute points at the input. name
    // and type are inserted raw, while label and value go through _display_.
    return html(format().raw("  <label for=\"" + name + "\">"), _display_(label),
        format().raw("</label>\n  <input type=\"" + type + "\" id=\"" + name + "\" name=\"" + name + "\" value=\""),
        _display_(type.equals("password") || value == null ? "" : value), format().raw("\">\n"));
  }

  public Html renderCheckbox(String name, String label, boolean checked) {
    // A ticked box submits "true". An unticked box sends nothing, so the receiving side gets no
    // value for it.
    return html(format().raw("  <label class=\"checkbox\"><input type=\"checkbox\" name=\"" + name + "\" value=\"true\""
        + (checked ? " checked" : "") + "> "), _display_(label), format().raw("</label>\n"));
  }

  public Html html(Object... parts) {
    // Wraps the parts as a Scala Seq so that _display_ renders each one in order, escaping
    // anything that is not already Html.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render(Object action, Object heading, Object fields, Object button) {
    return renderForm((Call) action, (String) heading, (Html) fields, (String) button);
  }

  static {
    new settingsForm$();
  }
}
