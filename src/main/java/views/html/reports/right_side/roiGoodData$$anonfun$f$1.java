/*
 * Exposes the good-data template as a one-argument Scala function whose apply casts its argument
 * to Long and calls the singleton's renderGoodData.
 */
package views.html.reports.right_side;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class roiGoodData$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderGoodData(Long daysUsed) {
    return roiGoodData$.MODULE$.renderGoodData(daysUsed);
  }

  @Override
  public final Object apply(Object v1) {
    return renderGoodData((Long) v1);
  }
}
