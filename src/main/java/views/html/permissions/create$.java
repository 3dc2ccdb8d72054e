/*
 * Renders the new-role form inside the main layout, reusing the form opener, permission labels and
 * Html joiner of the permissions index$. The name and description inputs are refilled from the
 * bound Form. Every Permission constant gets an unchecked checkbox posted under the name
 * permissions.
 */
package views.html.permissions;

import com.talnolio.ls.Constants;

import controllers.routes;

import java.util.ArrayList;
import java.util.List;

import models.Permission;
import models.Role;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import views.html.layout.main$;
import views.html.utils.formErrors$;

/** A new role: name, description and the permissions it holds, posted to save. */
public final class create$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static create$ instance;

  private create$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderCreate(Form<Role> form) {
    List<Object> parts = new ArrayList<Object>();
    // index$.form opens the form that posts to save, and it stays open until the closing markup
    // added last, so the parts in between must keep their order.
    parts.add(index$.instance.form(routes.Permissions.save()));
    parts.add(formErrors$.MODULE$.renderErrors(form));
    // The loop value is both the input id and the posted field name, and the label is chosen from
    // it.
    for (String name : new String[]{"name", "description"}) {
      parts.add(format().raw("\n  <label for=\"" + name + "\">" + (name.equals("name") ? "Name" : "Description")
          + "</label>\n  <input type=\"text\" id=\"" + name + "\" name=\"" + name + "\" value=\""));
      // A field without a value shows an empty input. The value is added as a plain object, so it
      // is escaped.
      parts.add(form.field(name).value() == null ? "" : form.field(name).value());
      parts.add(format().raw("\">"));
    }
    for (Permission permission : Permission.values()) {
      parts.add(format().raw("\n  <label class=\"checkbox\"><input type=\"checkbox\" name=\"permissions\" value=\"" + permission.name() + "\"> "));
      parts.add(index$.label(permission));
      parts.add(format().raw("</label>"));
    }
    parts.add(format().raw("\n  <div class=\"controls\">\n    <button type=\"submit\" class=\"btn btn-primary\">Create</button>\n  </div>\n</form>\n"));
    return main$.instance.renderLayout(Constants.PERMISSIONS_TITLE, new String[0], index$.instance.html(parts.toArray()));
  }

  @Override
  public Object render(Object form) {
    // Unchecked cast for the generic Template1 entry; a non-Form argument throws
    // ClassCastException.
    return renderCreate((Form<Role>) form);
  }

  static {
    new create$();
  }
}
