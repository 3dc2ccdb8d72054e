/*
 * Builds the Handler for the features route by passing a new function object, which calls
 * AgentApiController.features, to Routes$$controllers_AgentApiController_features93_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$94 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_AgentApiController_features93_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$94$$anonfun$apply$94(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$94(Routes$$anonfun$routes$1 $outer) {
   }
}
