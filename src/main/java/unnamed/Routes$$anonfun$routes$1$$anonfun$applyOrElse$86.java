/*
 * Produces a Handler for a Leases.create route through
 * Routes$$controllers_Leases_create85_invoker, passing it a fresh function object that makes the
 * create call when applied.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$86 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_Leases_create85_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$86$$anonfun$apply$86(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$86(Routes$$anonfun$routes$1 $outer) {
   }
}
