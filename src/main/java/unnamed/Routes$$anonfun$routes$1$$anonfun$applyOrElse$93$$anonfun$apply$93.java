/*
 * Stateless zero-argument function that runs StatisticsController.submitBulkStatistics only on
 * apply and returns that Result; creating the object performs no work.
 */
package unnamed;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$93$$anonfun$apply$93 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return StatisticsController.submitBulkStatistics();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$93$$anonfun$apply$93(Routes$$anonfun$routes$1$$anonfun$applyOrElse$93 $outer) {
   }
}
