/*
 * Supplies the Handler for the licenseStatus route by passing a new function object, which calls
 * Leases.licenseStatus, to the call method of Routes$$controllers_Leases_licenseStatus82_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$83 extends AbstractFunction0<Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply() {
      return Routes$.MODULE$.Routes$$controllers_Leases_licenseStatus82_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$83$$anonfun$apply$83(this));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$83(Routes$$anonfun$routes$1 $outer) {
   }
}
