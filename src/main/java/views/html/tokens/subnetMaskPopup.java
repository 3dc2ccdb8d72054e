/*
 * Static entry point forwarding one access group to renderPopup.
 */
package views.html.tokens;

import models.AccessGroup;

import play.twirl.api.Html;

public class subnetMaskPopup {
  public static Html render(AccessGroup group) {
    return subnetMaskPopup$.MODULE$.renderPopup(group);
  }
}
