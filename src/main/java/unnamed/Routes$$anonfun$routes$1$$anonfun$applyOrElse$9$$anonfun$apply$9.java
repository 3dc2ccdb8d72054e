/*
 * Stores a user id at construction; applying the function calls RebelUsers.blockUser with that id
 * and returns its Result.
 */
package unnamed;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;
   private final long id$1;

   public final Result apply() {
      // The id is passed as a primitive long, with no boxing step.
      return RebelUsers.blockUser(this.id$1);
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9(Routes$$anonfun$routes$1$$anonfun$applyOrElse$9 $outer, long id$1) {
      this.id$1 = id$1;
   }
}
