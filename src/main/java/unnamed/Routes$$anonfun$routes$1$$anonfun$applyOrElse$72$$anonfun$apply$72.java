/*
 * Keeps a long id and, when applied, calls controllers.AccessTokens.ajaxUpdateSettings with that
 * id boxed by Predef long2Long, then returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  /**
   * Primitive, so it cannot be null, and it stays fixed for the life of this instance.
   */
  private final long id;
 public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(Routes$$anonfun$routes$1$$anonfun$applyOrElse$72 $outer, long id) {
    this.id = id;
  }

  public final Result apply() { return controllers.AccessTokens.ajaxUpdateSettings(Predef$.MODULE$.long2Long(id)); } 
}
