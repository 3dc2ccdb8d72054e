/*
 * Hands each name to the Tickets serveFile60 invoker in `Routes$.MODULE$`, wrapped in a new
 * closure per call, and returns the handler it yields.
 */
package unnamed;

import scala.Serializable;

/** Action dispatcher for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$61 extends scala.runtime.AbstractFunction1<String, play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0L; 
  /**
   * The `$outer` argument is accepted but not kept.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$61(Routes$$anonfun$routes$1 $outer) {
  }

  public final play.api.mvc.Handler apply(String name) { return Routes$.MODULE$.Routes$$controllers_Tickets_serveFile60_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$61$$anonfun$apply$61(this, name)); } 
}
