/*
 * Packages the call to controllers.D3v3l0pment.globalTasksQueue as a zero-argument function that
 * returns the controller's Result; nothing runs until apply is called.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$137$$anonfun$apply$137 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$137$$anonfun$apply$137(Routes$$anonfun$routes$1$$anonfun$applyOrElse$137 $outer) {
  }

  /**
   * The class keeps no state, so every call to apply makes the same controller call.
   */
  public final Result apply() { return controllers.D3v3l0pment.globalTasksQueue(); } 
}
