/*
 * Stores a primitive token id and, on apply, boxes it to a java.lang.Long and calls
 * controllers.AccessTokens.ajaxUpdateName with it.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$71$$anonfun$apply$71 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  private final long id;
 public Routes$$anonfun$routes$1$$anonfun$applyOrElse$71$$anonfun$apply$71(Routes$$anonfun$routes$1$$anonfun$applyOrElse$71 $outer, long id) {
    this.id = id;
  }

  /**
   * long2Long boxes the value, so the controller never gets null: an id of 42 arrives as Long 42.
   */
  public final Result apply() { return controllers.AccessTokens.ajaxUpdateName(Predef$.MODULE$.long2Long(id)); } 
}
