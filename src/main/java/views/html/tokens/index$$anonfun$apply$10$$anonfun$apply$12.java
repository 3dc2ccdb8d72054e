/*
 * Filter over the numbered products in the add-group form; only pairs that pass it reach the
 * product renderer, whose match would otherwise throw MatchError on null.
 */
package views.html.tokens;

import models.Product;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$10$$anonfun$apply$12 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   // Skips null entries of the zipped product list.
   public final boolean isPresent(Tuple2<Product, Object> entry) {
      boolean present;
      if(entry != null) {
         present = true;
      } else {
         present = false;
      }

      // True for any non-null pair; the pair's contents are not inspected.
      return present;
   }

   @Override
   public final Object apply(Object o) {
      return BoxesRunTime.boxToBoolean(this.isPresent((Tuple2)o));
   }

   public index$$anonfun$apply$10$$anonfun$apply$12(index$$anonfun$apply$10 outer) {
   }
}
