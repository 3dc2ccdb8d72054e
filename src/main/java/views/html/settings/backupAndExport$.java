/*
 * Builds the backup and export settings page from a list of backup file names. renderBackups
 * writes one table row for each name, then places the table, an export form from settingsForm$ and
 * a link to the migration page into the main layout. The paragraph above the table depends on
 * Configuration.isBackupEnabled and names the backup directory when backups are enabled.
 */
package views.html.settings;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.Constants;

import controllers.routes;

import java.util.List;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;
import views.html.utils.settingsForm$;

/**
 * The weekly database backups for download, the signed export for the hosted license management
 * and the way to the migration.
 */
public final class backupAndExport$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static backupAndExport$ instance;

  private backupAndExport$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderBackups(List<String> backups) {
    settingsForm$ f = settingsForm$.MODULE$;
    StringBuilder rows = new StringBuilder();
    for (String name : backups) {
      // Both the download URL and the name are escaped here, because rows is later inserted
      // through format().raw and is not escaped again. An empty list leaves a table with no rows.
      rows.append("    <tr><td><a href=\"").append(HtmlFormat$.MODULE$.escape(routes.SettingsController.backupFileGet(name).url()).body())
          .append("\">").append(HtmlFormat$.MODULE$.escape(name).body()).append("</a></td></tr>\n");
    }
    // renderForm takes the export route, the heading "Export", the explanatory paragraph as its
    // fields, and "Export" as the button label.
    return main$.instance.renderLayout(Constants.BACKUP_AND_EXPORT_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.html(
        format().raw("<div class=\"boxed with-table\">\n  <div class=\"boxed-header\">\n    <h3>Backups</h3>\n  </div>\n  <p>"),
        _display_(Configuration.isBackupEnabled() ? "A backup of the database is written weekly to " + Configuration.getBackupDir() + "."
            : "Backups are disabled."),
        format().raw("</p>\n  <table class=\"table table-striped\">\n" + rows + "  </table>\n</div>\n"),
        f.renderForm(routes.SettingsController.exportDatabase(), "Export", format().raw(
            "  <p>Download the signed export of this License Server for the hosted license management.</p>\n"), "Export"),
        format().raw("<p><a href=\""), _display_(routes.LmMigrationController.index(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" class=\"btn\">License management migration</a></p>\n")));
  }

  @Override
  public Object render(Object backups) {
    return renderBackups((List<String>) backups);
  }

  static {
    new backupAndExport$();
  }
}
