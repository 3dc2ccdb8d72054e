/*
 * Maps a String product name to a Handler: the name is captured in a function object calling
 * Charts.usageHistory, handed to Routes$$controllers_Charts_usageHistory94_invoker, with no
 * conversion step.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$95 extends AbstractFunction1<String, Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply(String productName) {
      return Routes$.MODULE$.Routes$$controllers_Charts_usageHistory94_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95(this, productName));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$95(Routes$$anonfun$routes$1 $outer) {
   }
}
