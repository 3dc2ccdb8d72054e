/*
 * Static entry rendering the migration page through index$.instance.
 */
package views.html.lm_migration;

import play.twirl.api.Html;

public class index {
  public static Html render() {
    return index$.instance.renderIndex();
  }
}
