/*
 * Renders the group-to-role section of an LDAP domain's settings as one Html fragment. apply
 * builds a table row for each stored group role of the domain, each row with its own POST form to
 * saveGroup. It then appends a last form that picks an unmapped group and a role. Both kinds of
 * form come from form(), which adds the CSRF field and the domain id, and all markup is assembled
 * as strings with explicit escaping.
 */
package views.html.ldap;

import com.talnolio.ls.service.LdapService;

import controllers.routes;

import java.util.Map;

import models.LdapDomain;
import models.LdapGroupRole;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import views.html.helper.CSRF$;
import views.html.settings.users$;
import views.html.utils.settingsForm$;

/**
 * The directory groups of a domain that give a role, each with its role to change or drop, and a
 * directory group not mapped yet to give one.
 */
public final class ldapGroups$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
  public static ldapGroups$ MODULE$;

  private ldapGroups$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  public Html apply(LdapDomain domain, LdapService service) {
    settingsForm$ f = settingsForm$.MODULE$;
    // Map from group id to display name, read once and used for every row.
    Map<String, String> names = service.getLdapGroups();
    StringBuilder html = new StringBuilder("<table class=\"table table-striped\">\n");
    for (LdapGroupRole groupRole : LdapGroupRole.findRolesForDomain(domain.getId())) {
      // A group id missing from the map is shown as the id itself, for example a stored role whose
      // group the directory no longer lists.
      String name = names.containsKey(groupRole.getGroupId()) ? names.get(groupRole.getGroupId()) : groupRole.getGroupId();
      // Names and ids are escaped with users$.escape before they enter the builder, because the
      // builder's content is later inserted raw.
      html.append("  <tr><td>").append(users$.escape(name)).append("</td><td>")
          .append(form(domain, groupRole.getGroupId(), users$.roleSelect("role", "Role", groupRole.getRole(), "No role").body())).append("</td></tr>\n");
    }
    StringBuilder unmapped = new StringBuilder("  <label for=\"groupId\">Group</label>\n  <select id=\"groupId\" name=\"groupId\">\n");
    for (Map.Entry<String, String> group : service.getUnmappedGroups().entrySet()) {
      unmapped.append("    <option value=\"").append(users$.escape(group.getKey())).append("\">").append(users$.escape(group.getValue())).append("</option>\n");
    }
    // The add form has no hidden groupId and its button reads Add; with no unmapped groups its
    // select has no options.
    html.append("</table>\n").append(form(domain, null, unmapped + "  </select>\n" + users$.roleSelect("role", "Role", null, null).body()));
    // raw() keeps the already escaped markup from being escaped again.
    return f.html(format().raw(html.toString()));
  }

  private String form(LdapDomain domain, String groupId, String fields) {
    // The CSRF token is taken from the current request header, so this must run while a request is
    // in scope. An existing row's form carries its group id in a hidden field, and the caller
    // supplies its role select as fields.
    return "<form action=\"" + routes.LdapController.saveGroup().url() + "\" method=\"POST\">\n  "
        + CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader())).body()
        + "\n  <input type=\"hidden\" name=\"domainId\" value=\"" + domain.getId() + "\">\n"
        + (groupId == null ? "" : "  <input type=\"hidden\" name=\"groupId\" value=\"" + users$.escape(groupId) + "\">\n")
        + fields + "  <button type=\"submit\" class=\"btn\">" + (groupId == null ? "Add" : "Save") + "</button>\n</form>\n";
  }

  @Override
  public Object render(Object domain, Object service) {
    return apply((LdapDomain) domain, (LdapService) service);
  }

  static {
    new ldapGroups$();
  }
}
