/*
 * Renders the IP restriction settings page as one settingsForm$ form posting to
 * saveIpRestrictions, with a textarea holding the current subnets string. The string is shown
 * through _display_, so it is escaped, and the save action receives it under the field name
 * subnets.
 */
package views.html.settings;

import com.talnolio.ls.Constants;

import controllers.routes;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;

import views.html.utils.settingsForm$;
import views.html.layout.main$;

/**
 * The subnets the web UI answers to, one a line.
 */
public final class ipRestrictions$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static ipRestrictions$ instance;

  private ipRestrictions$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderIpRestrictions(String subnets) {
    settingsForm$ f = settingsForm$.MODULE$;
    // Constants.IP_RESTRICTIONS_TITLE serves as both the page title and the form heading; the
    // button reads Save.
    return main$.instance.renderLayout(Constants.IP_RESTRICTIONS_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.renderForm(
        routes.SettingsController.saveIpRestrictions(), Constants.IP_RESTRICTIONS_TITLE, f.html(
            format().raw("  <p>The web pages answer only to addresses in these subnets (CIDR, e.g. 10.0.0.0/8), one a line;"
                + " the local host and the /api/ and /jrebel/ paths are always allowed. Leave empty for no restriction.</p>\n"
                + "  <textarea name=\"subnets\" rows=\"6\" class=\"span4\">"), _display_(subnets), format().raw("</textarea>\n")),
        "Save"));
  }

  @Override
  public Object render(Object subnets) {
    return renderIpRestrictions((String) subnets);
  }

  static {
    new ipRestrictions$();
  }
}
