/*
 * Renders one form field as a control-group div wrapping a controls div, with no label. Inside are
 * the field's input, its inline errors and an optional help block. renderBootstrapInput builds the
 * markup, and renderElements, render and asFunction all route to it through the singleton.
 */
package views.html.utils;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.helper.FieldElements;

public final class bootstrapInput$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {

  public Html renderBootstrapInput(FieldElements elements) {
    // The "error" class is added when hasErrors is true. The help-inline span appears only when
    // the errors sequence is non-empty, with messages joined by ", ". The help-block div appears
    // only when args contains helpKey. In that case get returns an Option, and _display_ outputs
    // the wrapped value, escaping it if it is plain text.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n"), format().raw("\n"), format().raw("\n"), format().raw("<div class=\"control-group "), _display_(elements.hasErrors() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("error")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">\n    \n    <div class=\"controls\">\n        "), _display_(elements.input()), format().raw("\n        "), _display_(elements.errors(elements.lang()).length() > 0 ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n            "), format().raw("<span class=\"help-inline\">"), _display_(elements.errors(elements.lang()).mkString(", ")), format().raw("</span>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n        "), _display_(elements.args().contains(helpKey) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n          "), format().raw("<div class=\"help-block\">\n          "), _display_(elements.args().get(helpKey), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n          "), format().raw("</div>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n    "), format().raw("</div>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderElements(FieldElements elements) {
    return renderBootstrapInput(elements);
  }

  public Function1<FieldElements,Html> asFunction() {
    return new bootstrapInput$$anonfun$f$1();
  }

  public bootstrapInput$ self() {
    return this;
  }

  // Returns the singleton instance.
  private Object moduleInstance() {
    return INSTANCE;
  }

  @Override
  public Object render(Object elements) {
    return renderElements((FieldElements) elements);
  }

  /**
   * This is the args key callers use to pass help text. For example, a field whose args map '_help
   * to "Use lowercase" gets a help-block div containing that text.
   */
  private static Symbol helpKey = Symbol$.MODULE$.apply("_help");

  private bootstrapInput$() {
    super(HtmlFormat$.MODULE$);
    INSTANCE = this;
  }
  public static bootstrapInput$ INSTANCE;
  static {
    INSTANCE = new bootstrapInput$();
  }
}
