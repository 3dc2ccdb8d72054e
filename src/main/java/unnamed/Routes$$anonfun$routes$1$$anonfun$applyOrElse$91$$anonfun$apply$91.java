/*
 * Zero-argument function around Leases.clientMigrated; creating it runs nothing, and each apply
 * calls the controller once and returns its Result.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return Leases.clientMigrated();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91(Routes$$anonfun$routes$1$$anonfun$applyOrElse$91 $outer) {
   }
}
