/*
 * Static entry point forwarding the subnets string to renderIpRestrictions.
 */
package views.html.settings;

import play.twirl.api.Html;

public class ipRestrictions {
  public static Html render(String subnets) {
    return ipRestrictions$.instance.renderIpRestrictions(subnets);
  }
}
