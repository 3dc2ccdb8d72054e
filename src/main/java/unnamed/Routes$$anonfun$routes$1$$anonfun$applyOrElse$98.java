/*
 * Maps a route id string to a Handler for the timeSaved chart action.
 */
package unnamed;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$98 extends scala.runtime.AbstractFunction1<String, play.api.mvc.Handler> implements scala.Serializable {
	public static final long serialVersionUID = 0L;

	@Override
	public final play.api.mvc.Handler apply(String id) {
		// The id is captured in a nested function, not used here, so the invoker decides when the
		// chart action runs with it.
		return Routes$.MODULE$.Routes$$controllers_Charts_timeSaved97_invoker().call(
				 new Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98(this,id)
		);
	}

	public Routes$$anonfun$routes$1$$anonfun$applyOrElse$98(Routes$$anonfun$routes$1 parent) {
	}
}
