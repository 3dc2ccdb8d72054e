/*
 * Static entry point that hands the users, groups, selected group id, product, pool type, licence
 * type and view unchanged to users$.MODULE$.render in the same package.
 */
package views.html.rebel_users;

import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.dto.RebelUserDto;

import controllers.RebelUsers.UserView;

import java.util.List;

import models.AccessGroup;
import models.Product;
import models.SeatPoolType;

import play.twirl.api.Html;

public class users {
  public static Html render(List<RebelUserDto> users, List<AccessGroup> groups, Long groupId, Product product,
      SeatPoolType poolType, LicenseType licenseType, UserView view) {
    return users$.MODULE$.render(users, groups, groupId, product, poolType, licenseType, view);
  }
}
