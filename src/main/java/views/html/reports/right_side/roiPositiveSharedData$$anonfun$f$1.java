/*
 * Exposes the shared positive-savings template as a one-argument Scala function. apply casts its
 * argument to Long and calls the singleton's renderPositiveSharedData.
 */
package views.html.reports.right_side;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class roiPositiveSharedData$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderPositiveSharedData(Long daysUsed) {
    return roiPositiveSharedData$.MODULE$.renderPositiveSharedData(daysUsed);
  }

  @Override
  public final Object apply(Object v1) {
    return renderPositiveSharedData((Long) v1);
  }
}
