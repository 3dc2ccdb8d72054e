/*
 * Builds the roles-and-permissions page as a list of HTML fragments and wraps it in the main
 * layout. renderIndex walks Permission.values() once for the header and again inside every role
 * row, so the columns follow the enum's declaration order in both places. Each editable cell holds
 * a small POST form opened by form, which adds the current request's CSRF token. html joins the
 * collected fragments into one Html through _display_. The static initializer creates the single
 * object, and the constructor publishes it in instance, which index.render and render both go
 * through.
 */
package views.html.permissions;

import com.talnolio.ls.Constants;

import controllers.routes;

import java.util.ArrayList;
import java.util.List;

import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;

import play.api.mvc.Call;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.layout.main$;

/**
 * Roles and permissions: one row a role with its name and description, a grant or revoke button
 * for each permission and a delete button. The Administrator role holds every permission and
 * can't be changed.
 */
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static index$ instance;

  private index$() {
    super(HtmlFormat$.MODULE$);
    // Storing this in the constructor means instance is set as soon as the static initializer has
    // run, before any caller can reach the class.
    instance = this;
  }

  public Html renderIndex(List<Role> roles) {
    List<Object> parts = new ArrayList<Object>();
    parts.add(format().raw("<p><a href=\""));
    // The reverse route for creating a role is rendered as the href of the New role button.
    parts.add(_display_(routes.Permissions.create(), ManifestFactory$.MODULE$.classType(Html.class)));
    parts.add(format().raw("\" class=\"btn btn-primary\">New role</a></p>\n<table class=\"table\" id=\"roles\">\n  <thead><tr><th>Role</th>"));
    for (Permission permission : Permission.values()) {
      parts.add(format().raw("<th>"));
      parts.add(label(permission));
      parts.add(format().raw("</th>"));
    }
    parts.add(format().raw("<th></th></tr></thead>\n  <tbody>\n"));
    for (Role role : roles) {
      // Administrator rows get no forms at all: the name is shown as plain text, every permission
      // is ticked, and the delete cell stays empty.
      boolean admin = role.isAdministrator();
      parts.add(format().raw("    <tr data-id=\"" + role.getId() + "\">\n      <td>"));
      if (admin) {
        // Added as a plain String rather than through format().raw, so html's _display_ escapes
        // the name.
        parts.add(role.getName());
      } else {
        parts.add(form(routes.Permissions.ajaxUpdate(role.getId())));
        parts.add(format().raw("<input type=\"text\" name=\"name\" value=\""));
        parts.add(role.getName());
        parts.add(format().raw("\"> <input type=\"text\" name=\"description\" value=\""));
        // defaultString turns a null description into an empty value attribute.
        parts.add(StringUtils.defaultString(role.getDescription()));
        parts.add(format().raw("\"> <button type=\"submit\" class=\"btn\">Rename</button></form>"));
      }
      parts.add(format().raw("</td>"));
      List<Permission> granted = role.getPermissions();
      for (Permission permission : Permission.values()) {
        // has is forced true for the administrator, so every cell in that row shows the tick
        // whatever the stored list holds.
        boolean has = admin || granted.contains(permission);
        parts.add(format().raw("<td>" + (has ? "&#10003; " : "")));
        if (!admin) {
          parts.add(form(routes.Permissions.updatePermission()));
          // toAdd carries the opposite of the current state. A role lacking a permission posts
          // toAdd=true with a Grant button, and a role holding it posts toAdd=false with Revoke.
          parts.add(format().raw("<input type=\"hidden\" name=\"id\" value=\"" + role.getId() + "\"><input type=\"hidden\" name=\"permission\" value=\""
              + permission.name() + "\"><input type=\"hidden\" name=\"toAdd\" value=\"" + !has + "\"><button type=\"submit\" class=\"btn btn-small\">"
              + (has ? "Revoke" : "Grant") + "</button></form>"));
        }
        parts.add(format().raw("</td>"));
      }
      parts.add(format().raw("<td>"));
      if (!admin) {
        parts.add(form(routes.Permissions.delete(role.getId())));
        parts.add(format().raw("<button type=\"submit\" class=\"btn btn-danger\">Delete</button></form>"));
      }
      parts.add(format().raw("</td>\n    </tr>\n"));
    }
    parts.add(format().raw("  </tbody>\n</table>\n"));
    // Wraps the joined fragments in the shared layout under the permissions title, with an empty
    // string array as the second argument.
    return main$.instance.renderLayout(Constants.PERMISSIONS_TITLE, new String[0], html(parts.toArray()));
  }

  /** MANAGE_USERS_V2 reads "Manage users". */
  static String label(Permission permission) {
    // _V2 is removed before underscores become spaces; in the other order the label would end in "
    // v2".
    return StringUtils.capitalize(permission.name().replace("_V2", "").replace('_', ' ').toLowerCase());
  }

  /** The opening of a POST form to the call, with its CSRF token. */
  Html form(Call call) {
    // Returns only the opening tag and the token, so callers append their inputs and the closing
    // </form> themselves. The token is read from the current request header, so this must run
    // during a request.
    return html(new Object[]{format().raw("<form method=\"POST\" class=\"form-inline\" action=\""),
        _display_(call, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">"),
        _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader())))});
  }

  Html html(Object[] parts) {
    // Wraps the array as a Scala Seq so that _display_ renders each element in order: Html as is,
    // and other values through the format's escaping.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render(Object roles) {
    // Untyped Template1 entry; the unchecked cast assumes a List of Role.
    return renderIndex((List<Role>) roles);
  }

  static {
    // Runs once at class load; the constructor stores the new object in instance.
    new index$();
  }
}
