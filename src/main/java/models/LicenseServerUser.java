/*
 * Persists a web UI account and presents it to Deadbolt as a Subject: the single Role supplies
 * both the role list and the permission list, and the email serves as the identifier. Static
 * finders query by email, by the exact administrator role name and by LDAP domain id. Passwords
 * are checked against the stored bcrypt hash, and generateToken replaces any earlier token with a
 * fresh random UUID.
 */
package models;

import be.objectify.deadbolt.core.models.Subject;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.mindrot.jbcrypt.BCrypt;

/**
 * A user of the web UI: local (with a bcrypt password hash) or from an LDAP domain.
 */
@Entity
public class LicenseServerUser extends KeyedEntity implements Subject {

  private String email;

  /**
   * Left out of JSON output. isValidPassword runs BCrypt.checkpw against this value, so
   * setPassword must be given a bcrypt hash, not plain text, for a login to match.
   */
  @JsonIgnore
  private String password;

  @ManyToOne
  private Role role;

  @ManyToOne
  private LdapDomain domain;

  /**
   * Left out of JSON output; null until generateToken is first called.
   */
  @JsonIgnore
  private String token;

  @Column(name = "createdAt")
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt = new Date();

  @Temporal(TemporalType.TIMESTAMP)
  private Date lastNotifiedAt;

  /**
   * Null when no value was set; nothing in this class supplies a default.
   */
  private Integer daysBeforeExpirForNotif;

  public static final Model.Finder<Long, LicenseServerUser> find = new LicenseServerUserFinder();

  public LicenseServerUser() {
  }

  public LicenseServerUser(String email) {
    this.email = email;
  }

  public static LicenseServerUser findByEmail(String email) {
    // Null when no user has that email.
    return find.where().eq("email", email).findUnique();
  }

  public static int countAdministrators() {
    // Matches the role name exactly, unlike Role.isAdministrator, which trims and ignores case: a
    // role named " administrator" passes isAdministrator but is not counted here.
    return find.where().eq("role.name", Role.ADMINISTRATOR).findRowCount();
  }

  public static int countWithDomain(LdapDomain domain) {
    // Matches on the domain's id, so the domain must already be saved.
    return find.where().eq("domain.id", domain.getId()).findRowCount();
  }

  public static List<LicenseServerUser> withDomain(LdapDomain domain) {
    return find.where().eq("domain.id", domain.getId()).order("email").findList();
  }

  public static int getTotalCount() {
    return find.findRowCount();
  }

  public void generateToken() {
    token = UUID.randomUUID().toString();
  }

  public String getToken() {
    return token;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public void setDaysBeforeExpirForNotif(Integer daysBeforeExpirForNotif) {
    this.daysBeforeExpirForNotif = daysBeforeExpirForNotif;
  }

  public boolean isValidPassword(String candidate) {
    // A user without a stored hash, or a null candidate, gives false without calling BCrypt.
    return password != null && candidate != null && BCrypt.checkpw(candidate, password);
  }

  public String getEmail() {
    return email;
  }

  public void setPassword(String password) { this.password = password; }
  public String getPassword() {
    return password;
  }

  public Role getRole() {
    return role;
  }

  public void setRole(Role role) {
    this.role = role;
  }

  public LdapDomain getDomain() {
    return domain;
  }

  public void setDomain(LdapDomain domain) {
    this.domain = domain;
  }

  public Integer getDaysBeforeExpirForNotif() {
    return daysBeforeExpirForNotif;
  }

  public Date getLastNotifiedAt() {
    return lastNotifiedAt;
  }

  public void setLastNotifiedAt(Date lastNotifiedAt) {
    this.lastNotifiedAt = lastNotifiedAt;
  }

  @Override
  public List<? extends be.objectify.deadbolt.core.models.Role> getRoles() {
    // Deadbolt takes a list: empty without a role, else that one role.
    return role == null ? Collections.<Role>emptyList() : Collections.singletonList(role);
  }

  @Override
  public List<Permission> getPermissions() {
    // Without a role the user has no permissions at all.
    return role == null ? Collections.<Permission>emptyList() : role.getPermissions();
  }

  @Override
  public String getIdentifier() {
    return email;
  }
}
