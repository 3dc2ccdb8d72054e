/*
 * Maps a long route id to a Handler: the id is captured in a function object that calls
 * RebelUsers.blockUser, handed to Routes$$controllers_RebelUsers_blockUser8_invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$9 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Handler apply(long id) {
      return Routes$.MODULE$.Routes$$controllers_RebelUsers_blockUser8_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9(this, id));
   }

   /**
    * Generic entry point: unboxes the argument to a long and delegates to the typed apply.
    */
   public final Object apply(Object v1) {
      return this.apply(BoxesRunTime.unboxToLong(v1));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$9(Routes$$anonfun$routes$1 $outer) {
   }
}
