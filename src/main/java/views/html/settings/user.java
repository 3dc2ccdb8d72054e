/*
 * Static entry point forwarding one user to renderUser.
 */
package views.html.settings;

import models.LicenseServerUser;

import play.twirl.api.Html;

public class user {
  public static Html render(LicenseServerUser user) {
    return user$.instance.renderUser(user);
  }
}
