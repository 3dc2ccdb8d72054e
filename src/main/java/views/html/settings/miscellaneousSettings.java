/*
 * Static entry point forwarding the miscellaneous settings form to the single renderer instance.
 */
package views.html.settings;

import controllers.forms.MiscSettingsForm;

import play.data.Form;
import play.twirl.api.Html;

public class miscellaneousSettings {
  public static Html render(Form<MiscSettingsForm> form) {
    return miscellaneousSettings$.instance.renderMiscSettings(form);
  }
}
