/*
 * Renders the savings box for good usage data. It places the shared positive-savings block above a
 * footer that holds an image and a "paid for itself in N days" line. One instance is made at class
 * load and exposed through MODULE$. render, renderDelegate and asFunction all lead to
 * renderGoodData.
 */
package views.html.reports.right_side;

import controllers.routes;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class roiGoodData$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static roiGoodData$ MODULE$;

  // The constructor registers the singleton instance
  static {
    new roiGoodData$();
  }

  private roiGoodData$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * daysUsed is used only by the shared block, which passes it on to the period dropdown. The
   * payback spans render with a placeholder 0 and carry ids; this template never sets their
   * values.
   */
  public Html renderGoodData(Long daysUsed) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    format().raw("\n\n\n"), 
    format().raw("\n"), 
    format().raw("<div class=\"boxed span5\">\n  <div class=\"roi-footer-image-good-data\">\n    "), 
    _display_(roiPositiveSharedData$.MODULE$.renderPositiveSharedData(daysUsed)), 
    format().raw("\n    "), 
    format().raw("<div class=\"boxed-footer roi-footer-image-good-data\" id=\"paysForItselfBlock\">\n      <img style=\"margin-bottom:-8px\" width=\"56px\" src=\""), 
    _display_(routes.Assets.at("images/zt_JRebel_Black.svg"), ManifestFactory$.MODULE$.classType(Html.class)), 
    format().raw("\" alt=\"JRebel\">\n      <div class=\"bold\">paid for itself in <span id=\"actualPaidItselfInDays\" class=\"big\">0</span> <span id=\"actualPaidItselfInDaysText\" class=\"big\">days</span></div>\n    </div>\n  </div>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderDelegate(Long daysUsed) {
    return renderGoodData(daysUsed);
  }

  public Function1<Long, Html> asFunction() {
    return new roiGoodData$$anonfun$f$1();
  }

  public roiGoodData$ self() {
    return this;
  }

  private Object readInstance() {
    return MODULE$;
  }

  @Override
  public Object render(Object daysUsed) {
    return renderDelegate((Long)daysUsed);
  }
}
