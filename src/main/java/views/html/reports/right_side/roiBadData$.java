/*
 * Renders the savings box shown when usage data is missing or poor. renderBadData embeds the
 * period dropdown, always disabled, then picks one footer message from the day count and a flag.
 * The private renderMessage helper wraps message text in a warning-icon block. A fixed contact
 * note closes the box. As with the other templates here, one instance is created at class load and
 * reached through MODULE$, and render, renderDelegate and asFunction all lead to renderBadData.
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
import scala.runtime.BoxesRunTime;

public final class roiBadData$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
  public static roiBadData$ MODULE$;

  // The constructor registers the singleton instance
  static {
    new roiBadData$();
  }

  private roiBadData$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * Under 7 days the message counts the days left until 7. daysUsed 4 gives "after 3 days.", and
   * daysUsed 6 takes the numeric equality check and gives "after 1 day.". From 7 days on, a true
   * actualSavingsCalculated shows the underuse warning through renderMessage. A false value shows
   * plain no-data text without the icon. Both arguments are unboxed, so null throws
   * NullPointerException.
   */
  public Html renderBadData(Boolean actualSavingsCalculated, Long daysUsed) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    format().raw("\n\n"), 
    format().raw("\n\n"), 
    format().raw("\n"), 
    format().raw("<div class=\"boxed span5\">\n  <div>\n    "), 
    format().raw("\n    "), 
    format().raw("<div class=\"left-box-content\">\n      <div class=\"roi-calculator-header\">\n        <strong>Actual savings</strong>\n        "), 
    _display_(periodSelect$.MODULE$.renderPeriodSelect(daysUsed, Predef$.MODULE$.boolean2Boolean(true))), 
    format().raw("\n      "), 
    format().raw("</div>\n    </div>\n    <div class=\"boxed-footer\" style=\"height: 70px\">\n      <div class=\"roi-result\">\n        "), 
    _display_(Predef$.MODULE$.Long2long(daysUsed) < 7L ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n          "), _display_(renderMessage("You just installed License Server. We'll be able to show your savings after "+BoxesRunTime.boxToLong((7L - Predef$.MODULE$.Long2long(daysUsed))).toString()+(BoxesRunTime.equalsNumObject(daysUsed, BoxesRunTime.boxToInteger(6)) ? " day." : " days."))), format().raw("\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n          "), _display_(Predef$.MODULE$.Boolean2boolean(actualSavingsCalculated) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n            "), _display_(renderMessage("It looks like your JRebel licenses are not being used to their full potential.")), format().raw("\n          ")})), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n            "), format().raw("<div class=\"result-savings result-data-bad\">\n              No JRebel usage data available.\n            </div>\n          ")})), ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n        ")})), ManifestFactory$.MODULE$.classType(Html.class))), 
    format().raw("\n      "), 
    format().raw("</div>\n    </div>\n    <div class=\"roi-footer-image-bad-data roi-footer-image\">\n      Contact <a href=\"mailto:help@support.example\">help@support.example</a> and ask Customer success to help you with activation and configuration.\n    </div>\n  </div>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderDelegate(Boolean actualSavingsCalculated, Long daysUsed) {
    return renderBadData(actualSavingsCalculated, daysUsed);
  }

  public Function2<Boolean, Long, Html> asFunction() {
    return new roiBadData$$anonfun$f$1();
  }

  public roiBadData$ self() {
    return this;
  }

  private Object readInstance() {
    return MODULE$;
  }

  /**
   * Argument order here is Boolean then Long, the reverse of periodSelect's render, and the casts
   * fail on a mismatch.
   */
  @Override
  public Object render(Object actualSavingsCalculated, Object daysUsed) {
    return renderDelegate((Boolean)actualSavingsCalculated, (Long)daysUsed);
  }

  /**
   * msg goes through _display_, which escapes a String under the HTML format, unlike the
   * surrounding raw markup.
   */
  private final Html renderMessage(String msg) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n"), format().raw("<div class=\"result-savings result-data-bad\">\n  <div style=\"float: left\">\n    <i class=\"icon-warning-sign xx-big result-data-bad\"></i>\n  </div>\n  <div>\n  "), _display_(msg), format().raw("\n  "), format().raw("</div>\n</div>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }
}
