/*
 * Renders the right-side "Show data for" period dropdown as HTML from a count of days in use and a
 * disabled flag. One instance is created when the class loads and is published through MODULE$.
 * renderPeriodSelect builds the markup, and render, renderDelegate and the function returned by
 * asFunction all lead to it. The day count decides which options appear and whether the whole
 * control is hidden. The flag only adds the disabled attribute. Other templates in this package
 * embed the result directly.
 */
package views.html.reports.right_side;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

public final class periodSelect$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
  /**
   * Set by the private constructor during static initialisation, so callers read this field
   * instead of constructing an instance.
   */
  public static periodSelect$ MODULE$;

  // The constructor registers the singleton instance
  static {
    new periodSelect$();
  }

  private periodSelect$() {
    // Using the HTML format makes format().raw yield Html fragments that are inserted without
    // escaping.
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * Both arguments are unboxed, so a null daysUsed or disabled throws NullPointerException. Under
   * 7 days the wrapper div gets display:none. At 7 or more the week option is added, at 30 or more
   * the month option, and at 365 or more the year option. The all-time option is always present
   * and preselected. Example: daysUsed 45 gives a visible control offering last 7 days, last 30
   * days and all time.
   */
  public Html renderPeriodSelect(Long daysUsed, Boolean disabled) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    format().raw("\n\n"), 
    format().raw("<div class=\"form-inline pull-right\" "), 
    _display_(Predef$.MODULE$.Long2long(daysUsed) < 7L ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("style=\"display: none;\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
    format().raw(">\n    <label class=\"control-label\" for=\"periodSelect\">Show data for</label>&nbsp;&nbsp;\n    <select id=\"periodSelect\" class=\"input-medium\" name=\"showing period\" title=\"Show data for\" "), 
    _display_(Predef$.MODULE$.Boolean2boolean(disabled) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
    format().raw(">\n    "), 
    _display_(Predef$.MODULE$.Long2long(daysUsed) >= 7L ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n        "), format().raw("<option value=\"week\">last 7 days</option>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
    format().raw("\n    "), 
    _display_(Predef$.MODULE$.Long2long(daysUsed) >= 30L ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n        "), format().raw("<option value=\"month\">last 30 days</option>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
    format().raw("\n    "), 
    _display_(Predef$.MODULE$.Long2long(daysUsed) >= 365L ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n        "), format().raw("<option value=\"year\">last 12 months</option>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
    format().raw("\n        "), 
    format().raw("<option value=\"all\" selected=\"selected\">all time</option>\n    </select>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderDelegate(Long daysUsed, Boolean disabled) {
    return renderPeriodSelect(daysUsed, disabled);
  }

  public Function2<Long, Boolean, Html> asFunction() {
    return new periodSelect$$anonfun$f$1();
  }

  public periodSelect$ self() {
    return this;
  }

  private Object readInstance() {
    return MODULE$;
  }

  /**
   * Untyped Template2 entry point: it casts to Long then Boolean, so arguments passed in the
   * opposite order fail with ClassCastException.
   */
  @Override
  public Object render(Object daysUsed, Object disabled) {
    return renderDelegate((Long)daysUsed, (Boolean)disabled);
  }
}
