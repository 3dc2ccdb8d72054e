/*
 * Renders the positive-savings block that both the good-data and mediocre-data views embed. It
 * shows a header with an enabled period dropdown, the savings for the selected period, and yearly
 * per-developer and total figures. Every number renders as 0 inside an element with an id, and the
 * period text starts as "over the last 30 days"; this template never changes them. One instance is
 * created at class load and published via MODULE$. render, renderDelegate and asFunction all lead
 * to renderPositiveSharedData.
 */
package views.html.reports.right_side;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class roiPositiveSharedData$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static roiPositiveSharedData$ MODULE$;

  // The constructor registers the singleton instance
  static {
    new roiPositiveSharedData$();
  }

  private roiPositiveSharedData$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * daysUsed goes only to the period dropdown, passed with disabled false. Its options therefore
   * follow the day thresholds, and the control is hidden under 7 days. A null daysUsed throws
   * there when it is unboxed. Example: daysUsed 400 offers last 7 days, last 30 days, last 12
   * months and all time.
   */
  public Html renderPositiveSharedData(Long daysUsed) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    format().raw("\n\n\n"), 
    format().raw("\n"), 
    format().raw("<div class=\"left-box-content\">\n  <div class=\"roi-calculator-header\">\n    <strong>Actual savings</strong>\n    "), 
    _display_(periodSelect$.MODULE$.renderPeriodSelect(daysUsed, Predef$.MODULE$.boolean2Boolean(false))), 
    format().raw("\n  "), 
    format().raw("</div>\n  <hr/>\n  <div class=\"control-group roi-calculator-parameters\">\n    <div class=\"row-fluid roi-result result-savings\" style=\"min-height: 84px\">\n      JRebel has saved you <strong><span id=\"hoursSavedInLastPeriodNumber\">0</span> <span id=\"hoursSavedInLastPeriodText\" class=\"big\">hours</span></strong>\n      of development time <span id=\"selectedPeriodText\">over the last 30 days</span>.\n      This is equal to approximately <strong><span class=\"currencySign\">$</span><span id=\"moneySavedInLastPeriod\">0</span></strong>.\n    </div>\n  </div>\n  <input id=\"submit-button\" type=\"submit\" value=\"Submit\" hidden/>\n  <hr/>\n  <div class=\"roi-result\">\n    "), 
    format().raw("\n    "), 
    format().raw("<div class=\"result-header\">\n      You have saved\n    </div>\n    <div class=\"result-body\">\n      <div class=\"row-fluid\">\n        <strong class=\"span4\"><span id=\"actualMinutesSavedPerDayPerDev\">0</span> minutes</strong>\n        <div class=\"span8\">per developer every day</div>\n      </div>\n      <div class=\"row-fluid\">\n        <strong id=\"weeks\" class=\"span4\"><span id=\"absoluteTimeSavingsYearly\">0</span> hours</strong>\n        <div class=\"span8\">of development time per year</div>\n      </div>\n      <div class=\"row-fluid\">\n        <strong class=\"span4\">\n          <span class=\"currencySign\">$</span><span id=\"actualMoneySavedPerYear\">0</span>\n        </strong>\n        <div class=\"span8\">in total per year</div>\n      </div>\n    </div>\n  </div>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderDelegate(Long daysUsed) {
    return renderPositiveSharedData(daysUsed);
  }

  public Function1<Long, Html> asFunction() {
    return new roiPositiveSharedData$$anonfun$f$1();
  }

  public roiPositiveSharedData$ self() {
    return this;
  }

  private Object readInstance() {
    return MODULE$;
  }

  /**
   * Untyped Template1 entry point: it casts to Long, so a non-Long argument fails with
   * ClassCastException before any markup is built.
   */
  @Override
  public Object render(Object daysUsed) {
    return renderDelegate((Long)daysUsed);
  }
}
