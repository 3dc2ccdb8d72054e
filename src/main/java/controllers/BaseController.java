/*
 * Gives controllers the logged-in user as resolved by RequestUtil. getCurrentUser may return null,
 * while getCurrentUserOrException throws IllegalStateException for actions that need a user.
 */
package controllers;

import com.talnolio.ls.util.email.RequestUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.LicenseServerUser;

public abstract class BaseController extends PrettyController {

  @Nullable
  public static LicenseServerUser getCurrentUser() {
    return RequestUtil.getCurrentUser();
  }

  @Nonnull
  public static LicenseServerUser getCurrentUserOrException() {
    LicenseServerUser currentUser = RequestUtil.getCurrentUser();
    if (currentUser == null) {
      throw new IllegalStateException("Current user is null");
    }
    return currentUser;
  }

}
