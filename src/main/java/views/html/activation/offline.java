/*
 * Static Java entry point that hands the offline activation form to
 * offline$.instance.renderOffline and returns its Html.
 */
package views.html.activation;

import controllers.forms.OfflineForm;

import play.data.Form;
import play.twirl.api.Html;

public class offline {
  public static Html render(Form<OfflineForm> form) {
    return offline$.instance.renderOffline(form);
  }
}
