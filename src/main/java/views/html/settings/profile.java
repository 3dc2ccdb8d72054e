/*
 * Static entry point passing the user, the notification form and the password form unchanged to
 * the single profile$ instance's renderProfile.
 */
package views.html.settings;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.data.Form;
import play.twirl.api.Html;

public class profile {
  public static Html render(LicenseServerUser user, Form<NotificationForm> notifications, Form<UserForm> password) {
    return profile$.instance.renderProfile(user, notifications, password);
  }
}
