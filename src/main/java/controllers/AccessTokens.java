/*
 * Web controller for access groups and their per-product tokens. It lists groups, creates them
 * from a bound form, edits a group's name, subnet mask and per-token limits through AJAX calls,
 * regenerates or deletes a group's token, and mails a token. Actions that take an id go through
 * findGroupOrFail, which turns an unknown id into an ErrorWithRedirect back to the index.
 * Creation, deletion, regeneration and mailing are recorded with EventRepository against the
 * current user. Every action first passes the filters named in @With and the MANAGE_GROUPS_V2
 * restriction.
 */
package controllers;

import com.google.common.collect.ImmutableMap;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.AccessTokensFilter;
import com.talnolio.ls.security.ErrorWithRedirect;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.RestrictActionWithMigrate;
import com.talnolio.ls.util.ValidatorUtil;
import com.talnolio.ls.util.email.MailServiceFactory;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import models.AccessGroup;
import models.AccessToken;
import models.EventType;
import models.Lease;
import models.License;
import models.Permission;
import models.Setting;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

import views.html.tokens.index;
import views.html.tokens.subnetMaskPopup;

@With({AccessTokensFilter.class, RestrictActionWithMigrate.class})
@Restrict(Permission.MANAGE_GROUPS_V2)
public class AccessTokens extends BaseController {
  private static final Logger logger = LoggerFactory.getLogger(AccessTokens.class);

  // Form error key under which the view shows the "select at least one product" message; it is not
  // a bound field name.
  public static final String GROUP_CREATION_ERROR_PRODUCTS_AREA_ID = "new-group-product-errors";

  public static Result index() {
    return ok(index.render(
        Form.form(AccessGroup.class),
        AccessGroup.allActive(),
        License.isFloatingLicenseUploaded(),
        License.isManagedLicenseUploaded(),
        License.getProductsWithUploadedLicenses()
    ));
  }

  public static Result save() {
    Form<AccessGroup> groupForm = Form.form(AccessGroup.class).bindFromRequest();
    // The license type is checked first, and validateProducts adds nothing once binding or the
    // license type check has produced an error.
    validateLicenseType(groupForm);
    validateProducts(groupForm);
    if (groupForm.hasErrors()) {
      return badRequest(index.render(
          groupForm,
          AccessGroup.allActive(),
          License.isFloatingLicenseUploaded(),
          License.isManagedLicenseUploaded(),
          License.getProductsWithUploadedLicenses()
      ));
    }
    AccessGroup group = groupForm.get();
    // Token generation and the dropping of product-less tokens happen after validation and before
    // the single save, so only tokens with a product are persisted.
    group.generateAuthToken();
    removeProductlessTokens(group);
    group.save();

    EventRepository.logEvent(EventType.ACCESS_TOKEN_CREATION, getCurrentUser(), group);
    logger.info("{} was created.", group.toString());
    flash("success", "Group created.");
    return redirect(routes.AccessTokens.index());
  }

  private static void validateProducts(Form<AccessGroup> groupForm) {
    // Play's Form.get throws on a form with errors, so the check runs only on a cleanly bound
    // form.
    if (!groupForm.errors().isEmpty()) {
      return;
    }
    AccessGroup accessGroup = groupForm.get();
    List<AccessToken> tokens = accessGroup.getTokens();
    // A group with no tokens passes; otherwise at least one token must be active, e.g. three
    // inactive tokens add the error under GROUP_CREATION_ERROR_PRODUCTS_AREA_ID.
    if (tokens.isEmpty()) {
      return;
    }
    for (AccessToken token : tokens) {
      if (token.isActive()) {
        return;
      }
    }
    ValidatorUtil.addError(groupForm, GROUP_CREATION_ERROR_PRODUCTS_AREA_ID, "Please select at least one product.");
  }

  private static void removeProductlessTokens(AccessGroup group) {
    final List<AccessToken> tokens = group.getTokens();
    // Walks from the last index down, so a removal shifts only entries that were already
    // inspected.
    for (int p = tokens.size() - 1; p >= 0; p--) {
      AccessToken token = tokens.get(p);
      if (token.getProduct() == null) {
        tokens.remove(token);
      }
    }
  }

  private static void validateLicenseType(Form<AccessGroup> groupForm) {
    // The submitted value is parsed as an int, and it counts as unknown when LicenseType.fromCode
    // returns null for it.
    int code = Integer.parseInt(groupForm.field("licenseType").value());
    if (LicenseType.fromCode(code) == null) {
      ValidatorUtil.addError(groupForm, "licenseType", "Unknown license type");
    }
  }

  public static Result delete(Long id) {
    AccessGroup group = findGroupOrFail(id);
    group.delete();

    EventRepository.logEvent(EventType.ACCESS_TOKEN_REMOVAL, getCurrentUser(), group);
    logger.info("{} was deleted.", group.toString());
    flash("success", "Group deleted.");
    logger.info("Token {} deleted.", id);
    return redirect(routes.AccessTokens.index());
  }

  public static Result ajaxUpdateSettings(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    Form<AccessGroup> groupForm = Form.form(AccessGroup.class).bindFromRequest();
    logger.debug("ajaxUpdateSettings: " + groupForm);
    if (groupForm.hasErrors()) {
      logger.warn("ajaxUpdateSettings has form errors.");
      return badRequest(groupForm.errorsAsJson());
    }

    AccessGroup boundGroup = groupForm.get();
    group.setSubnetMask(boundGroup.getSubnetMask());

    // Only tokens sent in the request are touched, each matched to the stored token by id. The
    // active flag can be switched on here but never off, because the stored value is ORed with the
    // submitted one.
    for (AccessToken boundToken : boundGroup.getTokens()) {
      AccessToken dbToken = group.getToken(boundToken.id);
      dbToken.setActive(dbToken.isActive() || boundToken.isActive());
      dbToken.setMaxUsers(boundToken.getMaxUsers());

      // A null limit is stored without a check. Otherwise the limit must be at least the current
      // usage; for example, a limit of 5 with 7 active leases is rejected on tokens[i].maxUsers,
      // where i is the token's position in the request.
      if (dbToken.getMaxUsers() != null && !isWithinMaxUsers(dbToken, group.isUsingManagedLicense())) {
        int idx = boundGroup.getTokens().indexOf(boundToken);
        groupForm.reject(String.format("tokens[%d].maxUsers", idx),
            "Limit can't be less than currently active users.");
      }
    }

    if (groupForm.hasErrors()) {
      logger.warn("ajaxUpdateSettings has form errors after additional checks.");
      return badRequest(groupForm.errorsAsJson());
    }

    // All tokens are checked before this save, so one rejected limit leaves the whole group
    // unsaved.
    group.save();

    logger.info("{} settings updated.", boundGroup);
    return ok(Json.toJson(group));
  }

  private static boolean isWithinMaxUsers(AccessToken token, boolean isManaged) {
    // Usage means active managed users when the group uses a managed license, and active leases
    // otherwise.
    final int currentValue = isManaged ? AccessToken.findActiveManagedUsersCount(token.id) : Lease.getActiveLeasesCountForToken(token.id);
    return token.getMaxUsers() >= currentValue;
  }

  public static Result ajaxUpdateName(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    Form<AccessGroup> groupForm = Form.form(AccessGroup.class).bindFromRequest();
    logger.debug("ajaxUpdateName: " + groupForm);
    if (groupForm.hasErrors()) {
      logger.warn("ajaxUpdateName has form errors.");
      return badRequest(groupForm.errorsAsJson());
    }

    AccessGroup boundGroup = groupForm.get();
    group.setName(boundGroup.getName());
    group.save();

    logger.info("{} name updated.", boundGroup.toString());
    // The chart name is set on the entity after the save, so it changes only the JSON reply and
    // not the stored name.
    group.setName(boundGroup.getNameForCharts());
    return ok(Json.toJson(group));
  }

  public static Result ajaxIpRestrictionsPopup(Long groupId) {
    AccessGroup group = findGroupOrFail(groupId);
    return ok(subnetMaskPopup.render(group));
  }

  public static Result regenerate(Long id) {
    AccessGroup group = findGroupOrFail(id);
    DynamicForm form = Form.form().bindFromRequest();
    // The "reason" field is only logged and is never stored on the group.
    logger.info("Group: '{}' was regenerated. Reason: {}", group, form.get("reason"));

    // The event is logged before the new token is generated, and createdAt is set to now together
    // with the new token.
    EventRepository.logEvent(EventType.ACCESS_TOKEN_REGENERATION, getCurrentUser(), group);
    group.generateAuthToken();
    group.setCreatedAt(new Date());
    group.save();
    flash("success", "Group token regenerated.");
    return redirect(routes.AccessTokens.index());
  }

  // Throws ErrorWithRedirect to the index with "Group not found." instead of returning null, so
  // callers can use the result directly.
  @Nonnull
  private static AccessGroup findGroupOrFail(Long id) {
    AccessGroup group = AccessGroup.findById(id);
    if (group == null) {
      logger.warn("AccessGroup with id not found: {}", id);
      throw new ErrorWithRedirect(routes.AccessTokens.index(), "Group not found.");
    }
    return group;
  }

  public static Result sendToken() {
    DynamicForm form = Form.form().bindFromRequest();
    if (!Setting.isMailServiceConfigured()) {
      form.reject("Mail Service not configured." + configurationHint());
      return badRequest(form.errorsAsJson());
    }

    String token = form.get("token");
    String emailsRaw = form.get("email");
    // The email field is split on commas without trimming, and the parts are passed to the mail
    // service as the recipient list.
    List<String> emails = Arrays.asList(emailsRaw.split(","));
    String result = MailServiceFactory.getMailService().sendToken(emails, token, ActivationStore.getActivationData().getEmail());

    // Only the exact string "SUCCESS" counts as sent; any other result is logged and returned as a
    // form error.
    if ("SUCCESS".equals(result)) {
      logTokenSent(emailsRaw, token);
      logger.info("Sent token to {}.", emailsRaw);
      return ok();
    }

    logger.info("Failed sending token to {}. {}", emailsRaw, result);
    // The error text is shown as HTML with a line break and a link, so the submitted addresses are
    // XML-escaped to appear as plain text.
    form.reject("Failed to send email(s): " + StringEscapeUtils.escapeXml10(emailsRaw) + "." + "<br/><br/>" + configurationHint());

    return badRequest(form.errorsAsJson());
  }

  private static void logTokenSent(String email, String token) {
    // The event stores both the recipient string and the token itself.
    ImmutableMap<String, String> metadata = ImmutableMap.of("email", email, "token", token);
    EventRepository.logEventWithData(EventType.ACCESS_TOKEN_EMAIL_SENT, getCurrentUser(), metadata);
  }

  private static String configurationHint() {
    return String.format("Please head over to the <a href='%s'>configuration page</a> for setup.", routes.SettingsController.index().url());
  }
}
