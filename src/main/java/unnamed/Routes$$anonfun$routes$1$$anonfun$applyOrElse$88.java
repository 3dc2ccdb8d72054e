/*
 * Turns a long route id into a Handler: it captures the id in a function object that calls
 * Leases.delete and passes it to Routes$$controllers_Leases_delete87_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$88 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply(long id) {
      return Routes$.MODULE$.Routes$$controllers_Leases_delete87_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88(this, id));
   }

   /**
    * Generic entry point: the argument is unboxed to a long, then handled by the typed apply.
    */
   public final Object apply(Object v1) {
      return this.apply(BoxesRunTime.unboxToLong(v1));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$88(Routes$$anonfun$routes$1 $outer) {
   }
}
