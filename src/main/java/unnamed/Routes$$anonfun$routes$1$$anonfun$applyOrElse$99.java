/*
 * Produces the Handler for the roiCalculator report route by giving the route's invoker a function
 * that calls the report action when applied.
 */
package unnamed;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$99 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements scala.Serializable {
	public static final long serialVersionUID = 0L;

	@Override
	public final play.api.mvc.Handler apply() {
		// The route has no parameters, so nothing is captured but this.
		return Routes$.MODULE$.Routes$$controllers_Reports_roiCalculator98_invoker().call(
				new Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99(this)
		);
	}

	public Routes$$anonfun$routes$1$$anonfun$applyOrElse$99(Routes$$anonfun$routes$1 parent) {
	}
}
