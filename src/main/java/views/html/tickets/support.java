/*
 * Static entry point forwarding the log file names to renderSupport.
 */
package views.html.tickets;

import java.util.List;

import play.twirl.api.Html;

public class support {
  public static Html render(List<String> logFiles) {
    return support$.instance.renderSupport(logFiles);
  }
}
