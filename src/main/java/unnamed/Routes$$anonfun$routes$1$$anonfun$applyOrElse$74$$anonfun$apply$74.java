/*
 * No-argument function that runs controllers.AccessTokens.sendToken when applied and returns its
 * Result; it stores no values, so every instance makes the same call.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$74$$anonfun$apply$74 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$74$$anonfun$apply$74(Routes$$anonfun$routes$1$$anonfun$applyOrElse$74 $outer) {
  }

  public final Result apply() { return controllers.AccessTokens.sendToken(); } 
}
