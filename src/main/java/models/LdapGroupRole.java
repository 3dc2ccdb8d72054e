/*
 * Maps one LDAP group of a domain to a role, as an Ebean entity that findRolesForDomain lists per
 * domain.
 */
package models;

import com.avaje.ebean.Model;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Gives the members of an LDAP group (by DN) a role within a domain.
 */
@Entity
public class LdapGroupRole extends KeyedEntity {

  @ManyToOne(optional = false)
  private LdapDomain domain;

  private String groupId;

  @ManyToOne(optional = false)
  private Role role;

  public static final Model.Finder<Long, LdapGroupRole> find = new LdapGroupRoleFinder();

  public static List<LdapGroupRole> findRolesForDomain(Long domainId) {
    // All mappings of the domain, in no set order.
    return find.where().eq("domain.id", domainId).findList();
  }

  public LdapGroupRole() {
  }

  /**
   * The role is not set here and its column is not optional, so setRole must be called before
   * save.
   */
  public LdapGroupRole(LdapDomain domain, String groupId) {
    this.domain = domain;
    this.groupId = groupId;
  }

  public void setRole(Role role) {
    this.role = role;
  }

  public String getGroupId() {
    return groupId;
  }

  public Role getRole() {
    return role;
  }
}
