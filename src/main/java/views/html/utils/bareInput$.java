/*
 * Renders one form field as a span with the control-group class. The span holds an optional label,
 * the field's input markup and an inline list of errors. Every part is read from a single
 * FieldElements value. renderBareInput builds the markup, and renderElements, render and
 * asFunction all route to it through the singleton.
 */
package views.html.utils;

import play.core.j.PlayMagicForJava$;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.helper.FieldElements;

public final class bareInput$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {

  public Html renderBareInput(FieldElements elements) {
    // There are three optional parts. The "error" class is added when hasErrors is true. The
    // label, whose for attribute is the field id, appears only when the label lookup with the
    // implicit Java language is non-null. The help-inline span appears only when the errors
    // sequence is non-empty, with messages joined by ", ". For example, errors "Required" and "Too
    // short" become "Required, Too short". Both the label and the errors are looked up twice: once
    // for the test and once for output.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n"), format().raw("    \n"), format().raw("\n"), format().raw("<span class=\"control-group "), _display_(elements.hasErrors() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("error")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">\n    "), _display_(elements.label(PlayMagicForJava$.MODULE$.implicitJavaLang()) == null ? BoxedUnit.UNIT : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n      "), format().raw("<label class=\"control-label\" for=\""), _display_(elements.id()), format().raw("\">"), _display_(elements.label(PlayMagicForJava$.MODULE$.implicitJavaLang()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("</label>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n    "), _display_(elements.input()), format().raw("\n    "), _display_(elements.errors(elements.lang()).length() > 0 ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n        "), format().raw("<span class=\"help-inline\">"), _display_(elements.errors(elements.lang()).mkString(", ")), format().raw("</span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n"), format().raw("</span>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderElements(FieldElements elements) {
    return renderBareInput(elements);
  }

  public Function1<FieldElements,Html> asFunction() {
    return new bareInput$$anonfun$f$1();
  }

  public bareInput$ self() {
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

  private bareInput$() {
    super(HtmlFormat$.MODULE$);
    INSTANCE = this;
  }
  public static bareInput$ INSTANCE;
  static {
    INSTANCE = new bareInput$();
  }
}
