/*
 * Produces a Handler from a String product name through
 * Routes$$controllers_Charts_usageHistory95_invoker, giving it a function object that calls
 * Charts.usageHistory with that name.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$96 extends AbstractFunction1<String, Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply(String productName) {
      return Routes$.MODULE$.Routes$$controllers_Charts_usageHistory95_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96(this, productName));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$96(Routes$$anonfun$routes$1 $outer) {
   }
}
