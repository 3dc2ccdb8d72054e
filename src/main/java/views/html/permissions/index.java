/*
 * Static entry point forwarding to the single index$ instance's renderIndex.
 */
package views.html.permissions;

import java.util.List;

import models.Role;

import play.twirl.api.Html;

public class index {
  public static Html render(List<Role> roles) {
    return index$.instance.renderIndex(roles);
  }
}
