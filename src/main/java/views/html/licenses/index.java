/*
 * Static entry rendering the licences page through index$.instance.renderIndex.
 */
package views.html.licenses;

import java.util.List;

import models.License;

import play.twirl.api.Html;

public class index {
  public static Html render(List<License> licenses) {
    return index$.instance.renderIndex(licenses);
  }
}
