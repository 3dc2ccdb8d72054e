/*
 * Holds one long id and, when applied, calls controllers.AccessTokens.delete with that id boxed to
 * java.lang.Long, then returns the Result; creating the object alone calls nothing.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$76$$anonfun$apply$76 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  /**
   * Fixed at construction, so repeated calls to apply target the same id.
   */
  private final long id;
 public Routes$$anonfun$routes$1$$anonfun$applyOrElse$76$$anonfun$apply$76(Routes$$anonfun$routes$1$$anonfun$applyOrElse$76 $outer, long id) {
    this.id = id;
  }

  public final Result apply() { return controllers.AccessTokens.delete(Predef$.MODULE$.long2Long(id)); } 
}
