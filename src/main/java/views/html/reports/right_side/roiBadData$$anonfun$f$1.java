/*
 * Adapts the bad-data template into a two-argument Scala function. apply casts its arguments to
 * Boolean and Long, in that order, and forwards them to the singleton's renderBadData.
 */
package views.html.reports.right_side;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class roiBadData$$anonfun$f$1 extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderBadData(Boolean actualSavingsCalculated, Long daysUsed) {
    return roiBadData$.MODULE$.renderBadData(actualSavingsCalculated, daysUsed);
  }

  @Override
  public final Object apply(Object v1, Object v2) {
    return renderBadData((Boolean) v1, (Long) v2);
  }
}
