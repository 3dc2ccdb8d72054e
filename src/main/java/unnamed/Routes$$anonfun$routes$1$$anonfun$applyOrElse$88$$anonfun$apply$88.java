/*
 * Keeps one lease id from construction and, on apply, calls Leases.delete with it, returning that
 * Result without change.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final long id$21;

   public final Result apply() {
      // long2Long turns the stored primitive id into a boxed java.lang.Long for the call.
      return Leases.delete(Predef$.MODULE$.long2Long(this.id$21));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88(Routes$$anonfun$routes$1$$anonfun$applyOrElse$88 $outer, long id$21) {
      this.id$21 = id$21;
   }
}
