/*
 * Holds one lease id fixed at construction; when applied it calls Leases.update with that id and
 * returns the Result unchanged.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final long id$20;

   public final Result apply() {
      // Predef long2Long boxes the primitive id into a java.lang.Long before the call.
      return Leases.update(Predef$.MODULE$.long2Long(this.id$20));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87(Routes$$anonfun$routes$1$$anonfun$applyOrElse$87 $outer, long id$20) {
      this.id$20 = id$20;
   }
}
