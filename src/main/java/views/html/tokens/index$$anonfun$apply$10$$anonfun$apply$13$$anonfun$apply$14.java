/*
 * Turns a license type into its string form with a leading space, for the class list of the hidden
 * product input in renderProduct.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$14 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final String describeLicenseType(LicenseType lt) {
      // The space keeps names apart when the set is written into one class attribute: types T and
      // U render as " T U".
      return (new scala.collection.mutable.StringBuilder()).append((Object)" ").append(lt).toString();
   }

   @Override
   public final Object apply(Object o) {
      return this.describeLicenseType((LicenseType)o);
   }

   public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$14(index$$anonfun$apply$10$$anonfun$apply$13 outer) {
   }
}
