/*
 * Controller for the migration to external license management. start and cancel toggle the
 * migration state in InternalStorage and record a start or stop event. checkStatus reports as JSON
 * whether migration may proceed. seatsCount returns seat counts for a product and start type taken
 * from query parameters. Every action requires the configuration, user and role permissions listed
 * on the class.
 */
package controllers;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.migration.LmMigrateStartedType;
import com.talnolio.ls.migration.LmMigrationHelper;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.service.ExternalLmService;
import com.talnolio.ls.service.ExternalLmService.LmMissingTokenError;

import models.AccessToken;
import models.EventType;
import models.InternalStorage;
import models.Permission;
import models.Product;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;
import play.mvc.Result;

import views.html.lm_migration.index;

@Restrict({Permission.MANAGE_CONFIGURATION_V2, Permission.MANAGE_USERS_V2, Permission.MANAGE_ROLES_V2})
public class LmMigrationController extends BaseController {

  private static final Logger log = LoggerFactory.getLogger(LmMigrationController.class);

  private static final ExternalLmService externalLmService = new ExternalLmService();
  // Boolean.getBoolean is true only when the JVM system property of this name is set to "true",
  // ignoring case, so by default a missing token blocks migration.
  private static final boolean forceAllowMigration = Boolean.getBoolean("rebel.ls.test.forceAllowMigration");

  public static Result index() {
    return ok(index.render());
  }

  public static Result start() {
    InternalStorage.startLmMigration();
    EventRepository.createEvent(EventType.LM_MIGRATE_START, getCurrentUser(), null);
    flash("success", "Migration started.");
    return redirect(routes.LmMigrationController.index());
  }

  public static Result cancel() {
    InternalStorage.stopLmMigration();
    EventRepository.createEvent(EventType.LM_MIGRATE_STOP, getCurrentUser(), null);
    flash("success", "Migration canceled.");
    return redirect(routes.LmMigrationController.index());
  }

  public static Result checkStatus() {
    String error = null;
    String title = null;
    // Holds one of three states: true means the tokens were found, false means the user must act
    // (see title), and null means an unexpected error whose message goes in error.
    Boolean ok;
    if (InternalStorage.hasExportedDatabase()) {
      try {
        // The JRebel token is checked first, so if it fails the XRebel check never runs.
        externalLmService.checkToken(AccessToken.findWithMostSeats(Product.JRebel));
        externalLmService.checkToken(AccessToken.findWithMostSeats(Product.XRebel));
        ok = true;
      } catch (LmMissingTokenError e) {
        // A missing token yields false unless the test property is set, but the title explaining
        // the missing data is sent in both cases.
        ok = forceAllowMigration;
        title = "Your License Server data is not available on ZT License Management. Please complete the steps listed above.";
      } catch (Exception e) {
        log.debug("LM check error: {}", e.getMessage(), e);
        ok = null;
        error = e.getMessage();
      }
    } else {
      // Without an exported database no token check is attempted at all.
      ok = false;
      title = "Database not exported. Please follow instructions above for export.";
    }

    final ObjectNode jsonNode = Json.newObject();
    // A null ok, error or title is written as a JSON null, so the client always receives all three
    // keys.
    jsonNode.put("ok", ok);
    jsonNode.put("error", error);
    jsonNode.put("title", title);
    return ok(jsonNode);
  }

  public static Result seatsCount() {
    // Enum.valueOf throws when the parameter is missing or not an exact constant name, so both
    // query parameters are required.
    final Product product = Product.valueOf(request().getQueryString("product"));
    final LmMigrateStartedType type = LmMigrateStartedType.valueOf(request().getQueryString("type"));
    log.debug("find seatsCount for: {}, type: {}", product, type);
    return ok(LmMigrationHelper.getSeatsCount(product, type));
  }
}
