/*
 * Holds no state; when applied it calls StatisticsController.submitStatistics and returns its
 * Result, so building the object triggers no controller work.
 */
package unnamed;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return StatisticsController.submitStatistics();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92(Routes$$anonfun$routes$1$$anonfun$applyOrElse$92 $outer) {
   }
}
