/*
 * Exposes the mediocre-data template as a one-argument Scala function whose apply casts its
 * argument to Long and calls the singleton's renderMediocreData.
 */
package views.html.reports.right_side;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class roiMediocreData$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderMediocreData(Long daysUsed) {
    return roiMediocreData$.MODULE$.renderMediocreData(daysUsed);
  }

  @Override
  public final Object apply(Object v1) {
    return renderMediocreData((Long) v1);
  }
}
