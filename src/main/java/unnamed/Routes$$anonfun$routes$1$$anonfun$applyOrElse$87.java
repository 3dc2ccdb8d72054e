/*
 * Maps a long route id to a Handler: the id is captured in a new function object that will call
 * Leases.update, and that object goes to Routes$$controllers_Leases_update86_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$87 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply(long id) {
      return Routes$.MODULE$.Routes$$controllers_Leases_update86_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87(this, id));
   }

   /**
    * Generic entry point: unboxes the argument with BoxesRunTime.unboxToLong, then runs the typed
    * apply.
    */
   public final Object apply(Object v1) {
      return this.apply(BoxesRunTime.unboxToLong(v1));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$87(Routes$$anonfun$routes$1 $outer) {
   }
}
