/*
 * A zero-argument function that runs the roiCalculator report action and returns its Result, so
 * the route's invoker can defer that call.
 */
package unnamed;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
	public static final long serialVersionUID = 0L;

	@Override
	public final play.mvc.Result apply() {
		return controllers.Reports.roiCalculator();
	}

	public Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99(Routes$$anonfun$routes$1$$anonfun$applyOrElse$99 roiCalculatorHandler) {
	}
}
