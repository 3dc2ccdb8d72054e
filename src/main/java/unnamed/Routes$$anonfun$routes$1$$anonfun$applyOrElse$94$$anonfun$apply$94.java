/*
 * Defers a call to AgentApiController.features: nothing runs at construction, and each apply makes
 * one call and returns its Result as is.
 */
package unnamed;

import controllers.AgentApiController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$94$$anonfun$apply$94 extends AbstractFunction0<Result> implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Result apply() {
      return AgentApiController.features();
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$94$$anonfun$apply$94(Routes$$anonfun$routes$1$$anonfun$applyOrElse$94 $outer) {
   }
}
