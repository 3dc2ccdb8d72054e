/*
 * Web controller that lists, uploads and deletes licenses, with every mutating action ending in a
 * redirect back to the license list and a flash message. An upload moves through several stages:
 * it reads the multipart part named "license" and parses it into a UserLicenseWrapper. It then
 * checks the file for defects, builds a License and runs upload validation. Only then does it save
 * the license and fire the post-upload side effects in publishLicenseUpload. Upload and delete run
 * under @Transactional and require MANAGE_LICENSES_V2, while the list only needs a logged-in
 * subject.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Global;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.dto.reporting.LicenseUploadedEvent;
import com.talnolio.ls.licensing.validation.LicenseValidator;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.RestrictActionWithMigrate;

import javax.annotation.Nullable;

import models.EventType;
import models.InternalStorage;
import models.License;
import models.Permission;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.db.ebean.Transactional;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

import views.html.licenses.index;

@With(RestrictActionWithMigrate.class)
public class Licenses extends BaseController {
  private static final Logger log = LoggerFactory.getLogger(Licenses.class);

  @SubjectPresent
  public static Result index() {
    return ok(index.render(License.find.all()));
  }

  @Transactional
  @Restrict(Permission.MANAGE_LICENSES_V2)
  public static Result upload() {
    log.info("User attempting a license upload...");

    Http.MultipartFormData.FilePart part = request().body().asMultipartFormData().getFile("license");
    // A request without a file part named "license" stops here, before any parsing, and nothing is
    // saved.
    if (part == null) {
      flash("error", "License file is required.");
      return redirect(routes.Licenses.index());
    }

    final UserLicenseWrapper userLicense;
    // Parsing and the defect check share one catch, so any exception from either gives the same
    // generic flash, and the cause goes only to the log.
    try {
      userLicense = UserLicenseWrapper.fromFile(part.getFile());
      LicenseValidator.validate(userLicense).assertNoDefects(); // throws if the license has defects
    } catch (Exception e) {
      flash("error", "License file seems to be invalid.");
      log.info("License file seems to be invalid.", e);
      return redirect(routes.Licenses.index());
    }

    // The License entity is built only from a wrapper that has passed parsing and the defect
    // check, but it still has to pass validateForUpload below.
    final License license = new License(userLicense);

    log.info("User uploaded a license, further validation will now take place. License: {}.", license);

    // A null result means the license passed, and a non-null result is the message shown to the
    // user, in which case nothing is saved.
    final String errorMsg = validateLicense(license);

    if (errorMsg != null) {
      flash("error", errorMsg);
    } else {
      // The save comes before publishLicenseUpload, so the tokens, event and report messages all
      // refer to a license that has already been persisted in this transaction.
      license.save();
      publishLicenseUpload(license);
      flash("success", "License added.");
      log.info("License {} was uploaded.", license);
    }

    return redirect(routes.Licenses.index());
  }

  /**
   * Runs the side effects of a successful upload in a fixed order: default access tokens,
   * first-upload marker for the seat pool type, audit event, identify event, report message and
   * optimization.
   */
  private static void publishLicenseUpload(License license) {
    DefaultData.addDefaultAccessTokens(license);
    InternalStorage.setFirstLicenseUploadIfNull(license.getSeatPoolType());
    EventRepository.createEvent(EventType.LICENSE_UPLOAD, getCurrentUser(), license);
    Global.sendIdentifyEvent();
    Global.sendReportMessage(new LicenseUploadedEvent(license));
    Global.optimizeRebelSuiteLicense(license);

  }

  /**
   * Both branches return what validateForUpload gave, so the result is null when the license is
   * acceptable and the error text otherwise.
   */
  private static @Nullable String validateLicense(License license) {
    String e = license.validateForUpload();
    if (e != null) {
      return e;
    }
    return null;
  }

  @Transactional
  @Restrict(Permission.MANAGE_LICENSES_V2)
  public static Result delete(Long id) {
    final License license = License.find.byId(id);

    if (license == null) {
      flash("error", "License does not exist.");
    } else {
      // The removal event is created while the license row still exists, then the entity is
      // deleted.
      EventRepository.createEvent(EventType.LICENSE_REMOVAL, getCurrentUser(), license);
      log.info("License {} was removed.", license);
      license.delete();
      flash("success", "License removed.");
      Global.sendIdentifyEvent();
    }

    return redirect(routes.Licenses.index());
  }
}
