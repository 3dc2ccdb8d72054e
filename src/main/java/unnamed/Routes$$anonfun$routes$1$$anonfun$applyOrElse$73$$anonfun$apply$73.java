/*
 * Puts off controllers.AccessTokens.ajaxIpRestrictionsPopup for one id: the constructor records
 * the primitive id, and apply boxes it with long2Long before making the call.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$73$$anonfun$apply$73 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  private final long id;
 public Routes$$anonfun$routes$1$$anonfun$applyOrElse$73$$anonfun$apply$73(Routes$$anonfun$routes$1$$anonfun$applyOrElse$73 $outer, long id) {
    this.id = id;
  }

  /**
   * Each call passes the same stored id; for example, 12 becomes Long 12.
   */
  public final Result apply() { return controllers.AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.long2Long(id)); } 
}
