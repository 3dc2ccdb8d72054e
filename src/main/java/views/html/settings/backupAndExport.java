/*
 * Static entry point forwarding the backup names to backupAndExport$'s renderBackups.
 */
package views.html.settings;

import java.util.List;

import play.twirl.api.Html;

public class backupAndExport {
  public static Html render(List<String> backups) {
    return backupAndExport$.instance.renderBackups(backups);
  }
}
