/*
 * Renders the web users list and the new-user form, and provides the escape, error and roleSelect
 * helpers that the profile, user and support pages reuse. renderUsers queries every
 * LicenseServerUser ordered by e-mail and builds raw table rows, escaping each value itself. It
 * then adds a create form whose e-mail field keeps the submitted value, while the password fields
 * start empty. roleSelect queries all roles, ordered by name, on each call.
 */
package views.html.settings;

import com.talnolio.ls.Constants;

import controllers.forms.UserForm;
import controllers.routes;

import models.LicenseServerUser;
import models.Role;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;

import views.html.layout.main$;
import views.html.utils.formErrors$;
import views.html.utils.settingsForm$;

/**
 * The web users with their role and LDAP domain, and the form for a new local user.
 */
public final class users$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static users$ instance;

  private users$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderUsers(Form<UserForm> form) {
    settingsForm$ f = settingsForm$.MODULE$;
    StringBuilder rows = new StringBuilder();
    // Loaded on every render rather than passed in, so the list shows the database as it is at
    // request time.
    for (LicenseServerUser u : LicenseServerUser.find.order("email").findList()) {
      rows.append("    <tr><td><a href=\"").append(routes.LicenseServerUsers.show(u.getId()).url()).append("\">")
          .append(escape(u.getEmail())).append("</a></td><td>").append(escape(Role.toStringShort(u.getRole())))
          .append("</td><td>").append(u.getDomain() == null ? "" : escape(u.getDomain().getName())).append("</td></tr>\n");
    }
    return main$.instance.renderLayout(Constants.WEB_USERS_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.html(
        format().raw("<div class=\"boxed with-table\">\n  <table class=\"table table-striped\">\n"
            + "    <tr><th>E-mail</th><th>Role</th><th>LDAP domain</th></tr>\n" + rows + "  </table>\n</div>\n"),
        f.renderForm(routes.LicenseServerUsers.create(), "New user", f.html(formErrors$.MODULE$.renderErrors(form),
            f.renderInput("text", "email", "E-mail", form.field("email").value()), error(form, "email"),
            f.renderInput("password", "password", "Password", null), error(form, "password"),
            f.renderInput("password", "passwordConfirmation", "Confirm password", null), error(form, "passwordConfirmation"),
            roleSelect("role", "Role", null, null), error(form, "role")), "Create")));
  }

  public static String escape(String text) {
    // null becomes an empty string, so a missing e-mail or domain name renders as nothing.
    return HtmlFormat$.MODULE$.escape(text == null ? "" : text).body();
  }

  static Html error(Form<?> form, String name) {
    Form.Field field = form.field(name);
    // Only the first error of the field is shown, translated through Messages; a field with no
    // errors yields empty Html.
    return HtmlFormat$.MODULE$.escape(field.errors().isEmpty() ? "" : play.i18n.Messages.get(field.errors().get(0).message()));
  }

  /** The roles to choose from, the given one selected; an empty option when one is named. */
  public static Html roleSelect(String name, String label, Role selected, String empty) {
    // name, label and the empty-option text go in as written, without escaping, unlike the role
    // names below.
    StringBuilder options = new StringBuilder("  <label for=\"" + name + "\">" + label + "</label>\n  <select id=\"" + name
        + "\" name=\"" + name + "\">\n" + (empty == null ? "" : "    <option value=\"\">" + empty + "</option>\n"));
    for (Role role : Role.find.order("name").findList()) {
      // A role is marked selected only when its id equals the given role's id. With selected null,
      // as in the new-user form, none is marked and the browser shows the first role by name.
      options.append("    <option value=\"").append(role.getId()).append(selected != null && role.getId().equals(selected.getId()) ? "\" selected>" : "\">")
          .append(escape(role.getName())).append("</option>\n");
    }
    // Returned as raw Html because the role names were already escaped while the options were
    // built.
    return HtmlFormat$.MODULE$.raw(options.append("  </select>\n").toString());
  }

  @Override
  public Object render(Object form) {
    return renderUsers((Form<UserForm>) form);
  }

  static {
    new users$();
  }
}
