/*
 * Wraps the period-select template as a two-argument Scala function: apply casts its untyped
 * arguments to Long and Boolean and forwards them to the singleton's renderer.
 */
package views.html.reports.right_side;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class periodSelect$$anonfun$f$1 extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderPeriodSelect(Long daysUsed, Boolean disabled) {
    return periodSelect$.MODULE$.renderPeriodSelect(daysUsed, disabled);
  }

  @Override
  public final Object apply(Object v1, Object v2) {
    return renderPeriodSelect((Long) v1, (Boolean) v2);
  }
}
