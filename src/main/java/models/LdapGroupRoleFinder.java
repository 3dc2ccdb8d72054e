/*
 * Ebean finder that queries LdapGroupRole entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class LdapGroupRoleFinder extends Model.Finder<Long, LdapGroupRole> {
  LdapGroupRoleFinder() {
    super(Long.class, LdapGroupRole.class);
  }
}
