/*
 * Static entry point forwarding the new-user form to renderUsers.
 */
package views.html.settings;

import controllers.forms.UserForm;

import play.data.Form;
import play.twirl.api.Html;

public class users {
  public static Html render(Form<UserForm> form) {
    return users$.instance.renderUsers(form);
  }
}
