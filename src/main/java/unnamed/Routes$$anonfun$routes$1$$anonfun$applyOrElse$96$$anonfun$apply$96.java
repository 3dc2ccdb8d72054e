/*
 * Keeps the product name it was built with; apply passes that name to Charts.usageHistory and
 * returns the Result, and a null name is forwarded without a check.
 */
package unnamed;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final String productName$2;

   public final Result apply() {
      return Charts.usageHistory(this.productName$2);
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96(Routes$$anonfun$routes$1$$anonfun$applyOrElse$96 $outer, String productName$2) {
      this.productName$2 = productName$2;
   }
}
