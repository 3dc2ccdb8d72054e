/*
 * Adapts the seven-argument template to a Scala Function7, so callers holding users$.asFunction()
 * can render the users page as a plain function value. apply casts each untyped argument in order,
 * and invoke forwards them unchanged to users$.render through the singleton.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;

import controllers.RebelUsers.UserView;

import java.util.List;

import models.AccessGroup;
import models.Product;
import models.SeatPoolType;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction7;

public final class users$$anonfun$f$1 extends AbstractFunction7 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html invoke(final List<RebelUserDto> users, final List<AccessGroup> groups, final Long groupId, final Product product, final SeatPoolType poolType, final LicenseType licenseType, final UserView view) {
        return users$.MODULE$.render(users, groups, groupId, product, poolType, licenseType, view);
    }
    
    @Override
    public final Object apply(final Object users, final Object groups, final Object groupId, final Object product, final Object poolType, final Object licenseType, final Object view) {
        // Argument order must match render's parameters. A value of the wrong type fails with
        // ClassCastException at its cast before any output is built, while nulls pass through the
        // casts unchanged.
        return invoke(((List)users), ((List)groups), ((Long)groupId), ((Product)product), ((SeatPoolType)poolType), ((LicenseType)licenseType), ((UserView)view));
    }
}
