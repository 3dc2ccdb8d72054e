/*
 * Builds the ajaxIpRestrictionsPopup Handler for a given long id by handing the invoker on
 * Routes$.MODULE$ a new adapter that carries that id.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

/** Action dispatcher for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$73 extends scala.runtime.AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L; 
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$73(Routes$$anonfun$routes$1 $outer) {
  }

  public final play.api.mvc.Handler apply(long id) { return Routes$.MODULE$.Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup72_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$73$$anonfun$apply$73(this, id)); } 

  /**
   * Callers typed only as a one-argument function land here; the Object is unboxed to long first,
   * so null turns into 0 and a non-Long fails with ClassCastException.
   */
  public final Object apply(Object id) { return apply(BoxesRunTime.unboxToLong(id)); } 
}
