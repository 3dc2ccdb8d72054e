/*
 * Stores one product name at construction; each apply calls Charts.timeSaved with it and returns
 * that Result, and a null name is forwarded as is.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final String productName$3;

   public final Result apply() {
      return Charts.timeSaved(this.productName$3);
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97(Routes$$anonfun$routes$1$$anonfun$applyOrElse$97 $outer, String productName$3) {
      this.productName$3 = productName$3;
   }
}
