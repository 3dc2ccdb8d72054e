/*
 * Renders the settings form of an LDAP domain inside the main layout, using settingsForm$ for the
 * form, inputs and checkbox, and users$ for the default role select. A null domain means a new
 * one: the form posts to create and shows starter values. Otherwise it posts to update with the
 * domain's id and current values.
 */
package views.html.ldap;

import com.talnolio.ls.Constants;

import controllers.routes;

import models.LdapDomain;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;

import views.html.layout.main$;
import views.html.settings.users$;
import views.html.utils.settingsForm$;

/**
 * The settings of one LDAP domain; without a domain, those of a new one.
 */
public final class domain$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static domain$ instance;

  private domain$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderDomain(LdapDomain domain) {
    settingsForm$ f = settingsForm$.MODULE$;
    // add is tested before every read of domain, because domain is null in that case.
    boolean add = domain == null;
    // A new domain starts with port 389, the filters (mail={}) and (member={0}) and group
    // attribute cn; the other fields start empty. The password input is never pre-filled in either
    // mode, and when editing its label says a blank keeps the stored one. The SSL box is checked
    // only for an existing secure domain.
    return main$.instance.renderLayout(Constants.LDAP_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.renderForm(
        add ? routes.LdapController.create() : routes.LdapController.update(domain.getId()), add ? "New LDAP domain" : domain.getName(), f.html(
            f.renderInput("text", "name", "Name", add ? null : domain.getName()),
            f.renderInput("text", "hostname", "Hostname", add ? null : domain.getHostname()),
            f.renderInput("text", "port", "Port", add ? "389" : String.valueOf(domain.getPort())),
            f.renderCheckbox("secure", "SSL", !add && domain.isSecure()),
            f.renderInput("text", "admin", "Administrator DN", add ? null : domain.getAdmin()),
            f.renderInput("password", "password", add ? "Administrator password" : "Administrator password (blank keeps it)", null),
            f.renderInput("text", "baseDn", "Base DN", add ? null : domain.getBaseDn()),
            f.renderInput("text", "usersDirectory", "Users directory", add ? null : domain.getUsersDirectory()),
            f.renderInput("text", "groupsDirectory", "Groups directory", add ? null : domain.getGroupsDirectory()),
            f.renderInput("text", "userAttribute", "User filter, {} for the user name", add ? "(mail={})" : domain.getUserAttribute()),
            f.renderInput("text", "memberAttribute", "Group filter, {0} for the user DN", add ? "(member={0})" : domain.getMemberAttribute()),
            f.renderInput("text", "groupAttribute", "Group name attribute", add ? "cn" : domain.getGroupAttribute()),
            users$.roleSelect("defaultRole", "Default role", add ? null : domain.getDefaultRole(), "None")), "Save"));
  }

  @Override
  public Object render(Object domain) {
    // Generic Template1 entry; a null argument passes through and renders the new-domain form.
    return renderDomain((LdapDomain) domain);
  }

  static {
    new domain$();
  }
}
