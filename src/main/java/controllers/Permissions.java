/*
 * Controller for managing roles and their permissions behind MANAGE_ROLES_V2. It covers listing,
 * the create form and save, delete, an AJAX edit of name and description, and an AJAX toggle of a
 * single permission. The Administrator role is protected on every write path: it cannot be
 * deleted, created, edited or changed through its permissions, and no other role may be renamed to
 * it. Form-based actions answer with redirects and flash messages, while the AJAX ones answer with
 * JSON errors or the updated role.
 */
package controllers;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.Lists;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.security.Restrict;

import java.util.List;
import java.util.Map;

import models.EventType;
import models.Permission;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.libs.Json;
import play.mvc.Result;

import views.html.permissions.create;
import views.html.permissions.index;

@Restrict(Permission.MANAGE_ROLES_V2)
public class Permissions extends BaseController {
  private static final Logger log = LoggerFactory.getLogger(Permissions.class);

  public static Result index() {
    return ok(index.render(Role.find.order("name").findList()));
  }

  public static Result create() {
    return ok(create.render(Form.form(Role.class)));
  }

  public static Result delete(Long id) {
    final Role role = Role.find.byId(id);

    if (role == null) {
      flash("error", "Role does not exist.");
    } else {
      // The Administrator guard runs before the event is created, so a refused delete leaves no
      // audit record.
      if (role.isAdministrator()) {
        flash("error", "Can not remove Administrator role.");
        return redirect(routes.Permissions.index());
      }

      // The event is created before delete, while the role still exists.
      EventRepository.createEvent(EventType.ROLE_REMOVAL, getCurrentUser(), role);
      log.info("{} was deleted.", role.toString());
      role.delete();
      flash("success", "Role removed.");
    }

    return redirect(routes.Permissions.index());
  }

  public static Result save() {
    final Form<Role> form = Form.form(Role.class).bindFromRequest();

    if (form.hasErrors()) {
      return badRequest(create.render(form));
    }

    // Permissions come straight from the raw form body, because the multi-valued "permissions"
    // field is not bound through the Role form.
    final Map<String, String[]> params = request().body().asFormUrlEncoded();
    List<Permission> permissions = Lists.newArrayList();

    // If no permission box was sent, the role is created with an empty permission list. Any value
    // that is not an exact Permission name makes valueOf throw.
    if (params.containsKey("permissions")) {
      String[] permissionsArray = params.get("permissions");
      for (String permission : permissionsArray) {
        permissions.add(Permission.valueOf(permission));
      }
    }

    final Role createdRole = form.get();
    createdRole.setPermissions(permissions);

    // This check runs after binding, so it judges the submitted name. A rejected create redirects
    // with a flash message instead of re-rendering the form.
    if (createdRole.isAdministrator()) {
      flash("error", "Can not create role with 'Administrator' name.");
      return redirect(routes.Permissions.index());
    }

    createdRole.save();
    EventRepository.createEvent(EventType.ROLE_CREATION, getCurrentUser(), createdRole);
    log.info("{} was created.", createdRole.toString());

    return redirect(routes.Permissions.index());
  }

  public static Result ajaxUpdate(Long id) {
    final Role role = Role.find.byId(id);

    if (role == null) {
      final ObjectNode result = Json.newObject();
      result.put("error", "Role does not exist.");
      return badRequest(result);
    }

    if (role.isAdministrator()) {
      final ObjectNode result = Json.newObject();
      result.put("error", "Can not update Administrator role.");
      return badRequest(result);
    }

    // The form is bound separately from the loaded role, and only the name and description are
    // copied across, so other bound fields are not applied.
    Form<Role> form = Form.form(Role.class).bindFromRequest();

    if (form.hasErrors()) {
      return badRequest(form.errorsAsJson());
    } else {
      Role newRole = form.get();

      // Can't set name to administrator
      if ("Administrator".equals(newRole.getName())) {
        final ObjectNode result = Json.newObject();
        result.put("error", "Can not change role name to 'Administrator'.");
        return badRequest(result);
      }

      role.setName(newRole.getName());
      role.setDescription(newRole.getDescription());

      // This repeats the check with isAdministrator after the new values are applied, so anything
      // that method treats as Administrator but the exact-string test above did not catch is
      // rejected here. The entity is then left unsaved.
      if (role.isAdministrator()) {
        final ObjectNode result = Json.newObject();
        result.put("error", "Illegal update request.");
        return badRequest(result);
      }

      role.save();

      return ok(Json.toJson(role));
    }
  }

  public static Result updatePermission() {
    final Map<String, String[]> params = request().body().asFormUrlEncoded();
    // The id, permission and toAdd fields are read by index without checks, so a request missing
    // any of them, or with a non-numeric id, throws instead of returning a JSON error.
    Long id = Long.parseLong(params.get("id")[0]);
    final Role role = Role.find.byId(id);

    if (role == null) {
      final ObjectNode result = Json.newObject();
      result.put("error", "Role does not exist.");
      return badRequest(result);
    }

    if (role.isAdministrator()) {
      final ObjectNode result = Json.newObject();
      result.put("error", "Can not update Administrator role.");
      return badRequest(result);
    }

    String permissionName = params.get("permission")[0];
    // Boolean.parseBoolean treats any value other than "true", ignoring case, as false, so that
    // request removes the permission.
    Boolean toAdd = Boolean.parseBoolean(params.get("toAdd")[0]);
    List<Permission> currentPermissions = role.getPermissions();

    if (toAdd) {
      currentPermissions.add(Permission.valueOf(permissionName));
    } else {
      // List.remove takes out one matching element, and removing a permission the role does not
      // hold leaves the list unchanged.
      currentPermissions.remove(Permission.valueOf(permissionName));
    }

    role.setPermissions(currentPermissions);
    role.save();

    return ok();
  }
}
