/*
 * Serves the configuration pages and keeps their values through Setting keys. Each save action
 * validates the submitted form, stores the values, flashes a message and redirects to its page; on
 * bad input it re-renders the page with 400. Backup listing and download share
 * Configuration.getBackupDir. The export builds a signed JSON of groups, tokens and licenses,
 * marks DATABASE_EXPORTED in InternalStorage and sends a DbExportEvent.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.json.db.export.ExportEntities;
import com.talnolio.ls.dto.reporting.DbExportEvent;
import com.talnolio.ls.dto.reporting.DisabledReportingEvent;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.RestrictAction;
import com.talnolio.ls.service.ExportSignerService;

import controllers.forms.MiscSettingsForm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import models.AccessGroup;
import models.AccessToken;
import models.InternalStorage;
import models.License;
import models.Permission;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Result;

import views.html.settings.backupAndExport;
import views.html.settings.ipRestrictions;
import views.html.settings.mailService;
import views.html.settings.miscellaneousSettings;

/**
 * The configuration pages: mail service, IP restrictions, miscellaneous settings and the backups.
 */
public class SettingsController extends BaseController {

  /**
   * saveMailService reads each key from the form by its enum name. USE_ZT_MAIL_SERVICE, SMTP_SSL
   * and SMTP_TLS are stored as booleans.
   */
  static final Setting.Key[] MAIL_KEYS = {Setting.Key.USE_ZT_MAIL_SERVICE, Setting.Key.SMTP_HOST, Setting.Key.SMTP_PORT,
      Setting.Key.SMTP_SSL, Setting.Key.SMTP_TLS, Setting.Key.SMTP_USER, Setting.Key.SMTP_PASSWORD, Setting.Key.SMTP_FROM};

  /**
   * The configuration menu entry opens the first section the user may see, as the submenu lists
   * them; without any of those permissions that is the user's profile.
   */
  @SubjectPresent
  public static Result index() {
    // The checks run in order users, roles, configuration, so a user holding all three permissions
    // lands on the user list.
    if (RestrictAction.hasAllPermissions(new Permission[]{Permission.MANAGE_USERS_V2})) {
      return redirect(routes.LicenseServerUsers.listUsers());
    } else if (RestrictAction.hasAllPermissions(new Permission[]{Permission.MANAGE_ROLES_V2})) {
      return redirect(routes.Permissions.index());
    } else if (RestrictAction.hasAllPermissions(new Permission[]{Permission.MANAGE_CONFIGURATION_V2})) {
      return redirect(routes.SettingsController.mailService());
    }
    return redirect(routes.LicenseServerUsers.showProfile());
  }

  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result mailService() {
    return ok(mailService.render());
  }

  /** A blank password keeps the stored one. */
  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result saveMailService() {
    Map<String, String> data = DynamicForm.form().bindFromRequest().data();
    for (Setting.Key key : MAIL_KEYS) {
      // A blank or whitespace-only value becomes null.
      String value = StringUtils.trimToNull(data.get(key.name()));
      // A missing checkbox gives null, which parseBoolean reads as false, so an unchecked box
      // stores "false".
      if (key == Setting.Key.USE_ZT_MAIL_SERVICE || key == Setting.Key.SMTP_SSL || key == Setting.Key.SMTP_TLS) {
        Setting.set(key, String.valueOf(Boolean.parseBoolean(value)));
      } else if (key != Setting.Key.SMTP_PASSWORD || value != null) {
        Setting.set(key, value);
      }
    }
    // Recorded on every save, whatever the values.
    Setting.set(Setting.Key.MAIL_SERVER_SETTINGS_SAVED, Boolean.TRUE.toString());
    flash("success", "Mail Service settings saved.");
    return redirect(routes.SettingsController.mailService());
  }

  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result ipRestrictions() {
    // The stored subnets are shown one per line.
    return ok(ipRestrictions.render(StringUtils.join(Setting.getIpRestrictionSubnets(), "\n")));
  }

  /** Every subnet must be in CIDR notation; an empty list lifts the restriction. */
  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result saveIpRestrictions() {
    // A missing field becomes "", which splits into no subnets, so an empty list passes
    // validation.
    String subnets = StringUtils.defaultString(DynamicForm.form().bindFromRequest().get("subnets"));
    for (String subnet : StringUtils.split(subnets, ", \t\r\n")) {
      try {
        // The SubnetUtils instance is only built to validate: its constructor throws
        // IllegalArgumentException on a bad CIDR.
        new SubnetUtils(subnet);
      } catch (IllegalArgumentException e) {
        flash("error", "Incorrect IP range format: " + subnet + "; required: \"0-255.0-255.0-255.0-255/1-32\"");
        // The raw input is shown again, so the user can correct it.
        return badRequest(ipRestrictions.render(subnets));
      }
    }
    // Stored comma-joined; an empty input stores an empty string.
    Setting.set(Setting.Key.IP_RESTRICTION_SUBNET, StringUtils.join(StringUtils.split(subnets, ", \t\r\n"), ","));
    flash("success", "IP restrictions saved.");
    return redirect(routes.SettingsController.ipRestrictions());
  }

  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result miscellaneousSettings() {
    return ok(miscellaneousSettings.render(Form.form(MiscSettingsForm.class).fill(Setting.getMiscSettings())));
  }

  /**
   * The average redeploy time must be a whole number of seconds when it overrides the measured one.
   * Switching usage reporting off is reported once, while it is still allowed.
   */
  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result saveMiscellaneousSettings() {
    Form<MiscSettingsForm> form = Form.form(MiscSettingsForm.class).bindFromRequest();
    MiscSettingsForm settings = form.get();
    // defaultIfEmpty turns a missing or empty value into "x", so it fails isNumeric. "12" passes,
    // while "1.5" and "" fail.
    if (settings.isOverrideAverageRedeployTime() && !StringUtils.isNumeric(StringUtils.defaultIfEmpty(settings.getAverageRedeployTime(), "x"))) {
      form.reject("averageRedeployTime", "Average redeploy time should be a whole number of seconds.");
      return badRequest(miscellaneousSettings.render(form));
    }
    if (!settings.isAllowUsageReporting() && Configuration.isAllowUsageReporting()) {
      Global.sendReportMessage(new DisabledReportingEvent(getCurrentUserOrException().getEmail()));
    }
    Configuration.updateMiscSettings(settings);
    flash("success", "Miscellaneous settings saved.");
    return redirect(routes.SettingsController.miscellaneousSettings());
  }

  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result backupAndExport() {
    return ok(backupAndExport.render(listBackups()));
  }

  /** Newest first: the names carry the time they were written. */
  static List<String> listBackups() {
    // list() returns null when the directory is missing or unreadable, which gives an empty list.
    String[] names = Configuration.getBackupDir().list();
    List<String> backups = new ArrayList<String>(names == null ? Collections.<String>emptyList() : Arrays.asList(names));
    // Reverse string order, so newest first only holds while the names sort by their time.
    Collections.sort(backups, Collections.reverseOrder());
    return backups;
  }

  /** Only a file directly in the backup directory is served, whatever path the name holds. */
  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result backupFileGet(String name) {
    // getName drops any directory part, so "../x.zip" looks for "x.zip" in the backup directory.
    File file = new File(Configuration.getBackupDir(), new File(name).getName());
    return ok(file, file.getName()).as(zipContentType);
  }

  /**
   * The signed export for the hosted license management: the file carries the content, the
   * signature goes to the vendor with the export event. The migration checks that it was made.
   */
  @Restrict(Permission.MANAGE_CONFIGURATION_V2)
  public static Result exportDatabase() {
    ExportEntities export = new ExportEntities();
    // A fresh random id and the current time identify this export.
    export.generalData.exportId = UUID.randomUUID().toString();
    export.generalData.exportTime = new Date();
    // Only groups that are neither deleted nor total tokens are exported, ordered by id.
    for (AccessGroup group : AccessGroup.find.where().eq("isDeleted", false).eq("isTotalToken", false).order("id").findList()) {
      ExportEntities.Group exported = new ExportEntities.Group();
      exported.name = group.getName();
      exported.licenseType = group.getLicenseType();
      for (AccessToken token : group.getTokens()) {
        ExportEntities.Token exportedToken = new ExportEntities.Token();
        // Every token entry takes the group's auth token; product, active flag and seat limit come
        // from the token itself.
        exportedToken.token = group.getAuthToken();
        exportedToken.product = token.getProduct();
        exportedToken.active = token.isActive();
        exportedToken.maxUsers = token.getMaxUsers();
        exported.tokens.add(exportedToken);
      }
      export.groups.add(exported);
    }
    for (License license : License.getAllLicenses()) {
      ExportEntities.License exported = new ExportEntities.License();
      exported.seats = license.getSeats();
      exported.licenseType = license.getLicenseType();
      exported.seatPoolType = license.getSeatPoolType();
      exported.validFrom = license.getValidFrom();
      exported.validUntil = license.getValidUntil();
      exported.evaluation = license.isEvaluation();
      export.licenses.add(exported);
    }
    // Only the signed content is sent back; the export object goes to the reporting event.
    byte[] content = new ExportSignerService().signExport(export).content;
    // Marks that an export was made.
    InternalStorage exported = InternalStorage.findByKey(InternalStorage.Key.DATABASE_EXPORTED);
    exported.setValue(Boolean.TRUE.toString());
    exported.save();
    Global.sendReportMessage(new DbExportEvent(export));
    // The attachment header makes the browser save the JSON under this file name.
    response().setHeader("Content-Disposition", "attachment; filename=\"license-server-export.json\"");
    return ok(content).as("application/json");
  }
}
