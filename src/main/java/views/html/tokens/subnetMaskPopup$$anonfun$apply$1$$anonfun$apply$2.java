/*
 * Filter predicate applied to the (token, index) pairs built in subnetMaskPopup$$anonfun$apply$1.
 * It runs before apply$3 takes each pair apart.
 */
package views.html.tokens;

import models.AccessToken;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    // Keeps only non-null (token, index) pairs.
    public final boolean isNonNull(Tuple2<AccessToken, Object> t) {
        boolean result;
        if (t != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Object apply(Object v1) {
        // Casts the element to Tuple2 and boxes the result as a Boolean object, as withFilter
        // expects from a Function1.
        return BoxesRunTime.boxToBoolean(this.isNonNull((Tuple2)v1));
    }

    public subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$2(subnetMaskPopup$$anonfun$apply$1 outer) {
    }
}
