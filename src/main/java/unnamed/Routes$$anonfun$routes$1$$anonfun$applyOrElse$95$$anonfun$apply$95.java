/*
 * Captures a product name at construction and, when applied, calls Charts.usageHistory with it;
 * the string is stored as given, so a null is passed on unchanged.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final String productName$1;

   public final Result apply() {
      return Charts.usageHistory(this.productName$1);
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95(Routes$$anonfun$routes$1$$anonfun$applyOrElse$95 $outer, String productName$1) {
      this.productName$1 = productName$1;
   }
}
