/*
 * Builds the Handler for this route by giving a new controller-call function to the
 * globalTasksQueue invoker held on Routes$.MODULE$; the controller itself runs only when the
 * invoker calls that function.
 */
package unnamed;

import scala.Serializable;

/** Action dispatcher for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$137 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
  public static final long serialVersionUID = 0L; 
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$137(Routes$$anonfun$routes$1 $outer) {
  }

  public final play.api.mvc.Handler apply() { return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_globalTasksQueue136_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$137$$anonfun$apply$137(this)); } 
}
