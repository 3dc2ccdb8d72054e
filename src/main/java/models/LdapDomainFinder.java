/*
 * Ebean finder that queries LdapDomain entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class LdapDomainFinder extends Model.Finder<Long, LdapDomain> {
  LdapDomainFinder() {
    super(Long.class, LdapDomain.class);
  }
}
