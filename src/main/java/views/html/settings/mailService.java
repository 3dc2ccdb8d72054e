/*
 * Static entry point forwarding to the mail service page renderer.
 */
package views.html.settings;

import play.twirl.api.Html;

public class mailService {
  public static Html render() {
    return mailService$.instance.renderMailService();
  }
}
