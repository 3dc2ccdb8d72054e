/*
 * Renders the hosted license management migration page inside the main layout: three numbered
 * steps, then one form. The first step shows whether the database has been exported, read from
 * InternalStorage on each render. The form depends on InternalStorage.isLmMigration: while a
 * migration runs it posts to cancel, otherwise to start. Neither form has input fields.
 */
package views.html.lm_migration;

import com.talnolio.ls.Constants;

import controllers.routes;

import models.InternalStorage;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Predef$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;
import views.html.utils.settingsForm$;

/**
 * The steps of the move to the hosted license management: the export, the check that the hosted
 * service knows this server's groups, then the start (or the cancel) of the migration.
 */
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template0 {
  public static index$ instance;

  private index$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderIndex() {
    settingsForm$ f = settingsForm$.MODULE$;
    // Read once so that the heading, route and button text all agree within one render.
    boolean migrating = InternalStorage.isLmMigration();
    // The step text is fixed raw markup, and the export status is the only displayed value. The
    // two route calls are written as URLs.
    return main$.instance.renderLayout(Constants.LICENSE_MIGRATION_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.html(
        format().raw("<ol>\n  <li>Export the database on the <a href=\""),
        _display_(routes.SettingsController.backupAndExport(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\">Backup &amp; Export</a> page ("), _display_(InternalStorage.hasExportedDatabase() ? "done" : "not done yet"),
        format().raw(") and upload it to the hosted license management.</li>\n  <li><a href=\""),
        _display_(routes.LmMigrationController.checkStatus(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" id=\"lm-check\">Check</a> that the hosted license management knows this server's groups.</li>\n"
            + "  <li>Start the migration: the agents move over as they renew their seats.</li>\n</ol>\n"),
        migrating ? f.renderForm(routes.LmMigrationController.cancel(), "Migration in progress", format().raw(""), "Cancel migration")
            : f.renderForm(routes.LmMigrationController.start(), "Migration", format().raw(""), "Start migration")));
  }

  @Override
  public Object render() {
    return renderIndex();
  }

  static {
    new index$();
  }
}
