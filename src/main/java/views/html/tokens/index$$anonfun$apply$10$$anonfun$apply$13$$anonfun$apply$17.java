/*
 * Space-prefixed license type string for the class list of the restrict-token checkbox in
 * renderProduct.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$17 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final String describeLicenseType(LicenseType lt) {
      // Without the prefix, adjacent type names would run together after "lictypes" into a single
      // class token.
      return (new scala.collection.mutable.StringBuilder()).append((Object)" ").append(lt).toString();
   }

   @Override
   public final Object apply(Object o) {
      return this.describeLicenseType((LicenseType)o);
   }

   public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$17(index$$anonfun$apply$10$$anonfun$apply$13 outer) {
   }
}
