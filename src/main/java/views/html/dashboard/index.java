/*
 * Static entry that renders the dashboard through index$'s single instance.
 */
package views.html.dashboard;

import java.util.List;

import models.License;

import play.twirl.api.Html;

public class index {
  public static Html render(List<License> licenses) {
    return index$.instance.renderDashboard(licenses);
  }
}
