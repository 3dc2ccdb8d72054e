/*
 * Static entry to the LDAP domain form; null renders a new domain.
 */
package views.html.ldap;

import models.LdapDomain;

import play.twirl.api.Html;

public class domain {
  public static Html render(LdapDomain domain) {
    return domain$.instance.renderDomain(domain);
  }
}
