/*
 * Handles the web users: listing, creating, showing, changing the role of and deleting them, all
 * of which need the user-management permission, plus the logged-in user's own profile. Forms are
 * checked by ValidatorUtil first, then by extra checks that add errors to the same form, so all
 * errors show together on the re-rendered page. parseId turns the role ids sent by forms into
 * numbers for Role.find.byId, here and in LdapController.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Constants;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.util.ValidatorUtil;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import java.util.HashMap;
import java.util.Map;

import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.mindrot.jbcrypt.BCrypt;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Result;

import views.html.settings.profile;
import views.html.settings.user;
import views.html.settings.users;

/**
 * The web users (local ones with a password, LDAP ones with their domain) and each user's own
 * profile: expiry notifications, password and REST API token.
 */
public class LicenseServerUsers extends BaseController {

  @Restrict(Permission.MANAGE_USERS_V2)
  public static Result listUsers() {
    return ok(users.render(Form.form(UserForm.class)));
  }

  /** A local user with the chosen role; the e-mail must be free. */
  @Restrict(Permission.MANAGE_USERS_V2)
  public static Result create() {
    Form<UserForm> form = Form.form(UserForm.class).bindFromRequest();
    // Basic field checks run first; the role and e-mail checks below add to the same form's
    // errors.
    ValidatorUtil.validateUser(form);
    Role role = Role.find.byId(parseId(form.data().get("role")));
    if (role == null) {
      ValidatorUtil.addError(form, "role", "Please choose a role.");
    }
    // An e-mail already taken by another user blocks creation.
    if (LicenseServerUser.findByEmail(form.data().get("email")) != null) {
      ValidatorUtil.addError(form, "email", "A user with this e-mail already exists.");
    }
    if (form.hasErrors()) {
      return badRequest(users.render(form));
    }
    LicenseServerUser newUser = form.get().toUser();
    newUser.setRole(role);
    newUser.save();
    flash("success", "User " + newUser.getEmail() + " created.");
    return redirect(routes.LicenseServerUsers.listUsers());
  }

  @Restrict(Permission.MANAGE_USERS_V2)
  public static Result show(Long id) {
    LicenseServerUser shown = LicenseServerUser.find.byId(id);
    return shown == null ? notFound("No such user.") : ok(user.render(shown));
  }

  /** Changes the user's role. */
  @Restrict(Permission.MANAGE_USERS_V2)
  public static Result update(Long id) {
    LicenseServerUser changed = LicenseServerUser.find.byId(id);
    Role role = Role.find.byId(parseId(DynamicForm.form().bindFromRequest().get("role")));
    if (changed == null || role == null) {
      return badRequest("No such user or role.");
    }
    changed.setRole(role);
    changed.save();
    flash("success", "User " + changed.getEmail() + " saved.");
    return redirect(routes.LicenseServerUsers.show(id));
  }

  /** Nobody deletes their own account. */
  @Restrict(Permission.MANAGE_USERS_V2)
  public static Result delete(Long id) {
    LicenseServerUser deleted = LicenseServerUser.find.byId(id);
    // The current user's own id is refused, as is an unknown id, with the same message.
    if (deleted == null || deleted.getId().equals(getCurrentUserOrException().getId())) {
      flash("error", "This user cannot be deleted.");
      return redirect(routes.LicenseServerUsers.listUsers());
    }
    deleted.delete();
    flash("success", "User " + deleted.getEmail() + " deleted.");
    return redirect(routes.LicenseServerUsers.listUsers());
  }

  /** Notifications off show the default number of days. */
  @SubjectPresent
  public static Result showProfile() {
    NotificationForm notifications = new NotificationForm(getCurrentUserOrException());
    // With notifications off the form is shown with THIRTY_DAYS filled in, as a starting value if
    // they are turned on.
    if (!notifications.isNeedsNotifications()) {
      notifications.setDays(String.valueOf(Constants.THIRTY_DAYS));
    }
    return ok(profile.render(getCurrentUserOrException(), Form.form(NotificationForm.class).fill(notifications), Form.form(UserForm.class)));
  }

  @SubjectPresent
  public static Result saveNotifications() {
    LicenseServerUser current = getCurrentUserOrException();
    Form<NotificationForm> form = Form.form(NotificationForm.class).bindFromRequest();
    if (form.hasErrors()) {
      return badRequest(profile.render(current, form, Form.form(UserForm.class)));
    }
    // Null days turns notifications off; otherwise the form's days are stored as the number of
    // days before expiry.
    current.setDaysBeforeExpirForNotif(form.get().isNeedsNotifications() ? Integer.valueOf(form.get().getDays()) : null);
    current.save();
    flash("success", "Notification settings saved.");
    return redirect(routes.LicenseServerUsers.showProfile());
  }

  /** Only a local user has a password here; an LDAP user's is the directory's. */
  @SubjectPresent
  public static Result changePassword() {
    LicenseServerUser current = getCurrentUserOrException();
    // The request data is copied into a mutable map and the e-mail is forced to the current
    // user's, so validateUser checks the password against this user and not against a sent e-mail.
    Map<String, String> data = new HashMap<String, String>(DynamicForm.form().bindFromRequest().data());
    data.put("email", current.getEmail());
    Form<UserForm> form = Form.form(UserForm.class).bind(data);
    ValidatorUtil.validateUser(form);
    if (current.getDomain() != null) {
      ValidatorUtil.addError(form, "", "The password of an LDAP user is changed in the directory.");
    }
    if (form.hasErrors()) {
      NotificationForm notifications = new NotificationForm(current);
      return badRequest(profile.render(current, Form.form(NotificationForm.class).fill(notifications), form));
    }
    // A new salt on each change; only the BCrypt hash is stored.
    current.setPassword(BCrypt.hashpw(form.get().getPassword(), BCrypt.gensalt()));
    current.save();
    // The session is written again from the saved user after the password change.
    SecurityHandler.storeUserInSession(session(), current);
    flash("success", "Password changed.");
    return redirect(routes.LicenseServerUsers.showProfile());
  }

  /** A new REST API token; the old one stops working. */
  @SubjectPresent
  public static Result regenerateToken() {
    LicenseServerUser current = getCurrentUserOrException();
    // The new token replaces the stored one once the user is saved.
    current.generateToken();
    current.save();
    flash("success", "A new REST API token was generated.");
    return redirect(routes.LicenseServerUsers.showProfile());
  }

  /**
   * Returns -1 for null or non-numeric text, because Long.valueOf throws NumberFormatException for
   * both, so a bad id becomes a lookup that callers must check.
   */
  static Long parseId(String id) {
    try {
      return Long.valueOf(id);
    } catch (NumberFormatException e) {
      return -1L;
    }
  }
}
