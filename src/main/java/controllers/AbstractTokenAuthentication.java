/*
 * Guards an action with a REST API token passed as the "token" query parameter. The token is
 * matched against stored users, and the request reaches the wrapped action only when that user
 * holds the permission the subclass passed to the constructor. A missing or unknown token yields
 * 403 and a missing permission yields 401, in both cases without calling the delegate.
 */
package controllers;

import java.util.Map;

import models.LicenseServerUser;
import models.Permission;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public abstract class AbstractTokenAuthentication extends Action.Simple {
  protected static final Logger logger = LoggerFactory.getLogger(AbstractTokenAuthentication.class);
  private Permission permission;

  public AbstractTokenAuthentication(Permission permission) {
    this.permission = permission;
  }

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    final Map<String, String[]> queryString = ctx.request().queryString();
    if (!queryString.containsKey("token")) {
      logger.debug("No REST API token specified => request not authorized!");
      return F.Promise.pure(forbidden("Please specify token."));
    }

    // Only the first value counts when "token" repeats, e.g. ?token=a&token=b checks a.
    final LicenseServerUser user = LicenseServerUser.find.where().eq("token", queryString.get("token")[0]).findUnique();
    if (user == null) {
      logger.debug("REST API token not matching any users => request not authorized!");
      return F.Promise.pure(forbidden("Incorrect REST API token."));
    }

    if (!user.getPermissions().contains(permission)) {
      logger.debug("This user is not authorized for privilege: " + permission);
      return F.Promise.pure(unauthorized("Unauthorized."));
    }

    return this.delegate.call(ctx);
  }
}
