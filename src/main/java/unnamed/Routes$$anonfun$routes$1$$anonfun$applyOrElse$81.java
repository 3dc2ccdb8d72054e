/*
 * Produces the Handler for the submitStatistics route: it builds the function object that calls
 * StatisticsController.submitStatistics and passes it to the call method of
 * Routes$$controllers_StatisticsController_submitStatistics80_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$81 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_StatisticsController_submitStatistics80_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$81(Routes$$anonfun$routes$1 $outer) {
   }
}
