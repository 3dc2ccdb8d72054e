/*
 * Produces the Handler for the bulk statistics route by handing a function object that calls
 * StatisticsController.submitBulkStatistics to
 * Routes$$controllers_StatisticsController_submitBulkStatistics92_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$93 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_StatisticsController_submitBulkStatistics92_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$93$$anonfun$apply$93(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$93(Routes$$anonfun$routes$1 $outer) {
   }
}
