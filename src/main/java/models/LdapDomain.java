/*
 * Stores the connection and lookup settings of one LDAP server and builds the absolute DNs of its
 * user and group directories from the base DN. fill overwrites every setting at once, except that
 * the stored password stays when the new one is null or empty.
 */
package models;

import com.avaje.ebean.Model;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import org.apache.commons.lang3.StringUtils;

/**
 * An LDAP server that web users can log in through. The users and groups directories are relative
 * to the base DN.
 */
@Entity
public class LdapDomain extends KeyedEntity {

  private String name;

  private String hostname;

  private int port;

  private boolean secure;

  private String admin;

  private String password;

  private String baseDn;

  private String usersDirectory;

  private String groupsDirectory;

  private String userAttribute;

  private String memberAttribute;

  private String groupAttribute;

  @ManyToOne
  private Role defaultRole;

  public static final Model.Finder<Long, LdapDomain> find = new LdapDomainFinder();

  /**
   * Both directory getters share absoluteDn, so the two follow the same joining rules.
   */
  public String getUsersDirectoryAbsoluteDn() {
    return absoluteDn(usersDirectory);
  }

  public String getGroupsDirectoryAbsoluteDn() {
    return absoluteDn(groupsDirectory);
  }

  private String absoluteDn(String directory) {
    // A blank directory means the base DN itself, which may be null or blank too.
    if (StringUtils.isBlank(directory)) {
      return baseDn;
    }
    // E.g. directory "ou=users" and base "dc=example,dc=com" give "ou=users,dc=example,dc=com"; a
    // blank base leaves the directory as it is.
    return StringUtils.isBlank(baseDn) ? directory : directory + "," + baseDn;
  }

  public String getName() {
    return name;
  }

  public String getHostname() {
    return hostname;
  }

  public int getPort() {
    return port;
  }

  public boolean isSecure() {
    return secure;
  }

  public String getAdmin() {
    return admin;
  }

  public String getPassword() {
    return password;
  }

  public String getUserAttribute() {
    return userAttribute;
  }

  public String getMemberAttribute() {
    return memberAttribute;
  }

  public String getGroupAttribute() {
    return groupAttribute;
  }

  public Role getDefaultRole() {
    return defaultRole;
  }

  public String getBaseDn() {
    return baseDn;
  }

  public String getUsersDirectory() {
    return usersDirectory;
  }

  public String getGroupsDirectory() {
    return groupsDirectory;
  }

  /** The domain's fields from the LDAP settings form; a blank password keeps the stored one. */
  public void fill(String name, String hostname, int port, boolean secure, String admin, String password, String baseDn,
      String usersDirectory, String groupsDirectory, String userAttribute, String memberAttribute, String groupAttribute,
      Role defaultRole) {
    this.name = name;
    this.hostname = hostname;
    this.port = port;
    this.secure = secure;
    this.admin = admin;
    // Only null or empty keeps the stored password; a value made of spaces is stored as given.
    if (StringUtils.isNotEmpty(password)) {
      this.password = password;
    }
    this.baseDn = baseDn;
    this.usersDirectory = usersDirectory;
    this.groupsDirectory = groupsDirectory;
    this.userAttribute = userAttribute;
    this.memberAttribute = memberAttribute;
    this.groupAttribute = groupAttribute;
    this.defaultRole = defaultRole;
  }
}
