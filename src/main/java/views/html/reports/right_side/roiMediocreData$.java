/*
 * Renders the savings box for middling usage data. It uses the same shared positive-savings block
 * as the good-data view, but closes with an empty footer instead of the payback line. One instance
 * is created at class load and reached through MODULE$, and every entry point forwards to
 * renderMediocreData.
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

public final class roiMediocreData$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static roiMediocreData$ MODULE$;

  // The constructor registers the singleton instance
  static {
    new roiMediocreData$();
  }

  private roiMediocreData$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * daysUsed is passed only to the shared block. The footer holds a 42px empty div, so it keeps a
   * fixed height with no content.
   */
  public Html renderMediocreData(Long daysUsed) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    format().raw("\n\n\n"), 
    format().raw("\n"), 
    format().raw("<div class=\"boxed span5\">\n  <div class=\"roi-footer-image-mediocre-data\">\n    "), 
    _display_(roiPositiveSharedData$.MODULE$.renderPositiveSharedData(daysUsed)), 
    format().raw("\n    "), 
    format().raw("<div class=\"boxed-footer roi-footer-image-mediocre-data\">\n      <div style=\"height: 42px\"></div>\n    </div>\n  </div>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderDelegate(Long daysUsed) {
    return renderMediocreData(daysUsed);
  }

  public Function1<Long, Html> asFunction() {
    return new roiMediocreData$$anonfun$f$1();
  }

  public roiMediocreData$ self() {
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
