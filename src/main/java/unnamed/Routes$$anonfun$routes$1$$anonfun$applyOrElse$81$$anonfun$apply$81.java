/*
 * Zero-argument function that calls StatisticsController.submitStatistics when applied and returns
 * its Result, so creating the object runs nothing and the controller call waits until apply.
 */
package unnamed;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return StatisticsController.submitStatistics();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81(Routes$$anonfun$routes$1$$anonfun$applyOrElse$81 $outer) {
   }
}
