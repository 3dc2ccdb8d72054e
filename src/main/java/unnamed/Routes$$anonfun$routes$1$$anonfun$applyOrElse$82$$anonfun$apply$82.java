/*
 * Wraps Leases.create in a zero-argument function; building the object runs nothing, so the
 * controller is called only when apply is invoked, and its Result is returned unchanged.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return Leases.create();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82(Routes$$anonfun$routes$1$$anonfun$applyOrElse$82 $outer) {
   }
}
