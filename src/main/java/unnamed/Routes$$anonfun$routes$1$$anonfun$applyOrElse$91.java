/*
 * Produces the Handler for the clientMigrated route by giving a new function object, which calls
 * Leases.clientMigrated, to Routes$$controllers_Leases_clientMigrated90_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$91 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_Leases_clientMigrated90_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$91(Routes$$anonfun$routes$1 $outer) {
   }
}
