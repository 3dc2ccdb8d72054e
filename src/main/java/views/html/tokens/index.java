/*
 * Static entry point passing the access-group form, the group list, the floating and managed flags
 * and the licence types for each product unchanged to index$.MODULE$.renderPage.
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

public class index {
  public static Html render(Form<AccessGroup> form, List<AccessGroup> groups, Boolean isFloating, Boolean isManaged,
      Map<Product, Set<LicenseType>> licenseTypesByProduct) {
    return index$.MODULE$.renderPage(form, groups, isFloating, isManaged, licenseTypesByProduct);
  }
}
