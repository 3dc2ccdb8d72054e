/*
 * Maps a long id to the ajaxUpdateSettings Handler: apply(long) wraps the id in a new adapter and
 * passes it to the invoker held by Routes$.MODULE$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

/** Action dispatcher for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$72 extends scala.runtime.AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L; 
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72(Routes$$anonfun$routes$1 $outer) {
  }

  public final play.api.mvc.Handler apply(long id) { return Routes$.MODULE$.Routes$$controllers_AccessTokens_ajaxUpdateSettings71_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(this, id)); } 

  /**
   * Bridge for untyped callers: the boxed argument is unboxed and sent to apply(long), so a Long 5
   * reaches the adapter as 5, while null becomes 0.
   */
  public final Object apply(Object id) { return apply(BoxesRunTime.unboxToLong(id)); } 
}
