/*
 * Produces the Handler for the AccessTokens index route: the invoker from Routes$.MODULE$ receives
 * a new adapter whose apply calls AccessTokens.index, so the controller runs when the invoker
 * applies it.
 */
package unnamed;

import scala.Serializable;

/** Action dispatcher for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$69 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0L; 
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$69(Routes$$anonfun$routes$1 $outer) {
  }

  public final play.api.mvc.Handler apply() { return Routes$.MODULE$.Routes$$controllers_AccessTokens_index68_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$69$$anonfun$apply$69(this)); } 
}
