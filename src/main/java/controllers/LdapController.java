/*
 * Manages the LDAP domains and the roles their directory groups give, for users with the
 * configuration permission. create and update share save, which checks the form, fills and stores
 * the domain, then runs a connection test whose result only decides the flash message. delete
 * removes a domain's group roles and detaches its users before removing the domain itself.
 * saveGroup keeps at most one mapping for each domain and group id by reusing the stored one.
 */
package controllers;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.service.LdapService;

import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import play.data.DynamicForm;
import play.mvc.Result;

import views.html.ldap.domain;
import views.html.ldap.index;

/**
 * The LDAP domains web users log in through, and the roles their directory groups give.
 */
@Restrict(Permission.MANAGE_CONFIGURATION_V2)
public class LdapController extends PrettyController {

  /**
   * The LDAP parts of the pages (the domain choice at login, the LDAP settings) show only when
   * LDAP is enabled.
   */
  public static boolean showLdap() {
    return Configuration.isLdapEnabled();
  }

  public static Result ldapSettings() {
    return ok(index.render(LdapDomain.find.all()));
  }

  public static Result add() {
    return ok(domain.render(null));
  }

  public static Result configure(Long id) {
    LdapDomain configured = LdapDomain.find.byId(id);
    return configured == null ? notFound("No such LDAP domain.") : ok(domain.render(configured));
  }

  public static Result create() {
    return save(new LdapDomain());
  }

  public static Result update(Long id) {
    LdapDomain updated = LdapDomain.find.byId(id);
    return updated == null ? notFound("No such LDAP domain.") : save(updated);
  }

  /** Saves the form's fields, then tells whether the administrator can bind with them. */
  private static Result save(LdapDomain ldapDomain) {
    DynamicForm form = DynamicForm.form().bindFromRequest();
    if (StringUtils.isBlank(form.get("name")) || StringUtils.isBlank(form.get("hostname"))) {
      flash("error", "Name and hostname are required.");
      // A new domain has no id, so the form is shown again as the add page rather than as an edit.
      return badRequest(domain.render(ldapDomain.getId() == null ? null : ldapDomain));
    }
    // A missing or non-numeric port becomes 389. The default role id goes through parseId, so text
    // that is not a number becomes -1.
    ldapDomain.fill(form.get("name"), form.get("hostname"), NumberUtils.toInt(form.get("port"), 389), Boolean.parseBoolean(form.get("secure")),
        form.get("admin"), form.get("password"), form.get("baseDn"), form.get("usersDirectory"), form.get("groupsDirectory"),
        form.get("userAttribute"), form.get("memberAttribute"), form.get("groupAttribute"),
        Role.find.byId(LicenseServerUsers.parseId(form.get("defaultRole"))));
    // Saved before the test, so settings that fail to connect are still kept.
    ldapDomain.save();
    if (LdapService.forDomain(ldapDomain).testConnection()) {
      flash("success", "LDAP domain " + ldapDomain.getName() + " saved; the connection test succeeded.");
    } else {
      flash("error", "LDAP domain " + ldapDomain.getName() + " saved, but the connection test failed.");
    }
    return redirect(routes.LdapController.ldapSettings());
  }

  /** The domain's group roles go with it; its users stay, without a domain. */
  public static Result delete(Long id) {
    LdapDomain deleted = LdapDomain.find.byId(id);
    if (deleted != null) {
      // Group roles and user links go first, so nothing still points at the domain when it is
      // deleted.
      for (LdapGroupRole groupRole : LdapGroupRole.findRolesForDomain(id)) {
        groupRole.delete();
      }
      for (LicenseServerUser user : LicenseServerUser.withDomain(deleted)) {
        user.setDomain(null);
        user.save();
      }
      deleted.delete();
      flash("success", "LDAP domain " + deleted.getName() + " deleted.");
    }
    return redirect(routes.LdapController.ldapSettings());
  }

  /** Gives a directory group of a domain a role; no role removes the group's mapping. */
  public static Result saveGroup() {
    DynamicForm form = DynamicForm.form().bindFromRequest();
    LdapDomain ldapDomain = LdapDomain.find.byId(LicenseServerUsers.parseId(form.get("domainId")));
    String groupId = form.get("groupId");
    if (ldapDomain == null || StringUtils.isBlank(groupId)) {
      return badRequest("Unknown LDAP domain or group.");
    }
    LdapGroupRole mapping = new LdapGroupRole(ldapDomain, groupId);
    for (LdapGroupRole groupRole : LdapGroupRole.findRolesForDomain(ldapDomain.getId())) {
      // A stored mapping for the same group id replaces the new one, so saving updates it instead
      // of adding a second one.
      if (groupRole.getGroupId().equals(groupId)) {
        mapping = groupRole;
      }
    }
    Role role = Role.find.byId(LicenseServerUsers.parseId(form.get("role")));
    if (role != null) {
      mapping.setRole(role);
      mapping.save();
    } else if (mapping.getId() != null) {
      mapping.delete();
    }
    flash("success", "LDAP group roles saved.");
    return redirect(routes.LdapController.ldapSettings());
  }
}
