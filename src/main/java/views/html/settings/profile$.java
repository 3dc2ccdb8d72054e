/*
 * Renders the signed-in user's profile as up to three settingsForm$ forms in the main layout:
 * notification preferences, a password change and REST API token regeneration. Notification fields
 * are filled from the bound form, so rejected input reappears. Password inputs always start empty
 * and show per-field errors through users$.error. The token line reads "No token yet." while the
 * user has no token.
 */
package views.html.settings;

import com.talnolio.ls.Constants;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;
import controllers.routes;

import models.LicenseServerUser;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Predef$;

import views.html.layout.main$;
import views.html.utils.formErrors$;
import views.html.utils.settingsForm$;

/**
 * The signed-in user's own settings: licence expiry notifications, password and REST API token.
 */
public final class profile$ extends BaseScalaTemplate<Html, Format<Html>> implements Template3 {
  public static profile$ instance;

  private profile$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderProfile(LicenseServerUser user, Form<NotificationForm> notifications, Form<UserForm> password) {
    settingsForm$ f = settingsForm$.MODULE$;
    // For a user with an LDAP domain, the password form is replaced by an empty raw fragment, so
    // only local users can change their password here. The notification checkbox is ticked only
    // when its value parses as true.
    return main$.instance.renderLayout(Constants.USER_PROFILE_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.html(
        f.renderForm(routes.LicenseServerUsers.saveNotifications(), "Notifications", f.html(formErrors$.MODULE$.renderErrors(notifications),
            f.renderCheckbox("needsNotifications", "E-mail me before licenses expire",
                Boolean.parseBoolean(notifications.field("needsNotifications").value())),
            f.renderInput("text", "days", "Days before expiry", notifications.field("days").value())), "Save"),
        user.getDomain() != null ? format().raw("") : f.renderForm(routes.LicenseServerUsers.changePassword(), "Password", f.html(
            formErrors$.MODULE$.renderErrors(password),
            f.renderInput("password", "password", "New password", null), users$.error(password, "password"),
            f.renderInput("password", "passwordConfirmation", "Confirm password", null), users$.error(password, "passwordConfirmation")), "Change"),
        f.renderForm(routes.LicenseServerUsers.regenerateToken(), "REST API token", f.html(
            format().raw("  <p><code>"), _display_(user.getToken() == null ? "No token yet." : user.getToken()), format().raw("</code></p>\n")),
            "Generate a new token")));
  }

  @Override
  public Object render(Object user, Object notifications, Object password) {
    return renderProfile((LicenseServerUser) user, (Form<NotificationForm>) notifications, (Form<UserForm>) password);
  }

  static {
    new profile$();
  }
}
