/*
 * Holds a product name fixed when built and, on apply, passes it to Charts.timeSaved, returning
 * the Result; the name is not checked, so null goes through unchanged.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final String productName$4;

   public final Result apply() {
      return Charts.timeSaved(this.productName$4);
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98(Routes$$anonfun$routes$1$$anonfun$applyOrElse$98 $outer, String productName$4) {
      this.productName$4 = productName$4;
   }
}
