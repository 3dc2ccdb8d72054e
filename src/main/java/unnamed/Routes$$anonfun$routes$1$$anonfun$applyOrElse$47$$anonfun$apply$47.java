/*
 * Holds the route's name argument and puts off the call to
 * controllers.SettingsController.backupFileGet(name) until apply is called, then returns that
 * controller's Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  /**
   * Set in the constructor and passed through unchanged, so a null here reaches backupFileGet as
   * null.
   */
  private final String name;
 public Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47(Routes$$anonfun$routes$1$$anonfun$applyOrElse$47 $outer, String name) {
    this.name = name;
  }

  public final Result apply() { return controllers.SettingsController.backupFileGet(name); } 
}
