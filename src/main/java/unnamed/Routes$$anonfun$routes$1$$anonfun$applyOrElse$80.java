/*
 * Maps a long route id to a Handler: the id and this function go into a new function object, which
 * is handed to the call method of Routes$$controllers_Leases_delete79_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$80 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply(long id) {
      return Routes$.MODULE$.Routes$$controllers_Leases_delete79_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$80$$anonfun$apply$80(this, id));
   }

   /**
    * Generic entry point: unboxes the argument to a long and delegates to the typed apply.
    */
   public final Object apply(Object v1) {
      return this.apply(BoxesRunTime.unboxToLong(v1));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$80(Routes$$anonfun$routes$1 $outer) {
   }
}
