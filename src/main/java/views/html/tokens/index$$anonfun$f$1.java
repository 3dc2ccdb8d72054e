/*
 * Function form of the groups page, returned by index$.asFunction; applying it renders the page
 * with the same five arguments.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction5;

public final class index$$anonfun$f$1 extends AbstractFunction5 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Html renderPage(Form<AccessGroup> form, List<AccessGroup> groups, Boolean isFloating, Boolean isManaged, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
      return index$.MODULE$.renderPage(form, groups, isFloating, isManaged, licenseTypesByProduct);
   }

   @Override
   public final Object apply(Object o, Object o1, Object o2, Object o3, Object o4) {
      // Casts each argument in declared order; a wrong type raises ClassCastException before any
      // rendering.
      return this.renderPage((Form)o, (List)o1, (Boolean)o2, (Boolean)o3, (Map)o4);
   }
}
