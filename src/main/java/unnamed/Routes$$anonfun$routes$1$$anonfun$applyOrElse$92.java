/*
 * Supplies a Handler for a submitStatistics route: a new function object calling
 * StatisticsController.submitStatistics is passed to
 * Routes$$controllers_StatisticsController_submitStatistics91_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$92 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_StatisticsController_submitStatistics91_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$92(Routes$$anonfun$routes$1 $outer) {
   }
}
