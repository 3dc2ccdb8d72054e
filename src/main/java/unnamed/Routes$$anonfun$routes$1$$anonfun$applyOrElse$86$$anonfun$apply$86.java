/*
 * Another zero-argument wrapper around Leases.create: nothing runs at construction, and each apply
 * makes one controller call and returns its Result as is.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$86$$anonfun$apply$86 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return Leases.create();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$86$$anonfun$apply$86(Routes$$anonfun$routes$1$$anonfun$applyOrElse$86 $outer) {
   }
}
