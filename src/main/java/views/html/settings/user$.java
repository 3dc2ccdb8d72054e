/*
 * Renders one web user's page. A form posting to update uses the user's e-mail as its heading,
 * says whether the user is local or from an LDAP domain and when the user was created, and offers
 * a role select with the current role preselected. Below it, confirmLink$ renders a Delete button
 * that asks for confirmation and posts to the delete route.
 */
package views.html.settings;

import com.talnolio.ls.Constants;

import controllers.routes;

import models.LicenseServerUser;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.Symbol$;

import views.html.layout.main$;
import views.html.utils.confirmLink$;
import views.html.utils.settingsForm$;

/**
 * One web user: the role to change, and the deletion.
 */
public final class user$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static user$ instance;

  private user$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderUser(LicenseServerUser user) {
    settingsForm$ f = settingsForm$.MODULE$;
    // The domain name and the creation time go through users$.escape because they are joined into
    // a raw fragment. roleSelect gets no empty option here, so a role is always submitted.
    return main$.instance.renderLayout(Constants.WEB_USERS_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.html(
        f.renderForm(routes.LicenseServerUsers.update(user.getId()), user.getEmail(), f.html(
            format().raw("  <p>" + (user.getDomain() == null ? "Local user" : "LDAP domain " + users$.escape(user.getDomain().getName()))
                + ", created " + users$.escape(String.valueOf(user.getCreatedAt())) + ".</p>\n"), users$.roleSelect("role", "Role", user.getRole(), null)), "Save"),
        confirmLink$.MODULE$.renderLink(routes.LicenseServerUsers.delete(user.getId()).url(), "Are you sure you want to delete this user?",
            Symbol$.MODULE$.apply("POST"), format().raw("class=\"btn\""), format().raw("Delete"))));
  }

  @Override
  public Object render(Object user) {
    return renderUser((LicenseServerUser) user);
  }

  static {
    new user$();
  }
}
