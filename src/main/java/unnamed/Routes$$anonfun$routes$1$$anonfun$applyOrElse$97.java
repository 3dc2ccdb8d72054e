package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$97 extends AbstractFunction1<String, Handler> implements Serializable {
   public static final long serialVersionUID = 0L;

   /**
    * Captures productName in a new closure per call and hands it to the timeSaved96 invoker.
    */
   public final Handler apply(String productName) {
      return Routes$.MODULE$.Routes$$controllers_Charts_timeSaved96_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97(this, productName));
   }

   public Routes$$anonfun$routes$1$$anonfun$applyOrElse$97(Routes$$anonfun$routes$1 $outer) {
   }
}
