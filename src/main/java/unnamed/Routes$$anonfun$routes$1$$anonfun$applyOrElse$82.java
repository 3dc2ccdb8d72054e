/*
 * Builds the Handler for the Leases.create route by wrapping that call in a new function object
 * and handing it to the call method of Routes$$controllers_Leases_create81_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$82 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_Leases_create81_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$82(Routes$$anonfun$routes$1 $outer) {
   }
}
