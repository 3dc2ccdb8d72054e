package controllers;

import com.talnolio.ls.Configuration;

public class LdapController extends PrettyController {

  /**
   * The LDAP parts of the pages (the domain choice at login, the LDAP settings) show only when
   * LDAP is enabled.
   */
  public static boolean showLdap() {
    return Configuration.isLdapEnabled();
  }
}
