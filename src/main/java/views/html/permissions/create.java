/*
 * Static entry rendering the new-role form through create$.instance.
 */
package views.html.permissions;

import models.Role;

import play.data.Form;
import play.twirl.api.Html;

public class create {
  public static Html render(Form<Role> form) {
    return create$.instance.renderCreate(form);
  }
}
