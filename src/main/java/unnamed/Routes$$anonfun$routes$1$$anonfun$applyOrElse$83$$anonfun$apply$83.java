/*
 * Wraps Leases.licenseStatus in a zero-argument function; constructing it runs nothing, and each
 * apply calls the controller once and returns its Result unchanged.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$83$$anonfun$apply$83 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return Leases.licenseStatus();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$83$$anonfun$apply$83(Routes$$anonfun$routes$1$$anonfun$applyOrElse$83 $outer) {
   }
}
