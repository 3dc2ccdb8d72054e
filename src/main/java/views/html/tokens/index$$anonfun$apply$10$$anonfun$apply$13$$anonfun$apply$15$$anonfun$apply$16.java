/*
 * Same space-prefixed license type string as the other mappers, here feeding the class list of the
 * enable-token checkbox in renderCheckbox.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15$$anonfun$apply$16 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final String describeLicenseType(LicenseType lt) {
      // The results are collected into a set, so two types with the same string form give one
      // class entry.
      return (new scala.collection.mutable.StringBuilder()).append((Object)" ").append(lt).toString();
   }

   @Override
   public final Object apply(Object o) {
      return this.describeLicenseType((LicenseType)o);
   }

   public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15$$anonfun$apply$16(index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15 outer) {
   }
}
