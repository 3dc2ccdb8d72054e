/*
 * Static entry rendering the list of LDAP domains through index$.instance.renderDomains.
 */
package views.html.ldap;

import java.util.List;

import models.LdapDomain;

import play.twirl.api.Html;

public class index {
  public static Html render(List<LdapDomain> domains) {
    return index$.instance.renderDomains(domains);
  }
}
