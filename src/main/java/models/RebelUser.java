/*
 * Stores an end user under a unique email with an active flag and a soft-delete timestamp. Email
 * lookups hide rows with deletedAt set unless asked to include them.
 */
package models;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * An end user, known by email. An inactive user is blocked.
 */
@Entity
public class RebelUser extends KeyedEntity {

  @Column(unique = true)
  private String email;

  /**
   * New users start active; setActive(false) blocks them.
   */
  private boolean isActive = true;

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt;

  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedAt;

  public static final Model.Finder<Long, RebelUser> find = new RebelUserFinder();

  /**
   * Deleted users are found only when includeDeleted is set.
   */
  public static RebelUser findByEmail(String email, boolean includeDeleted) {
    ExpressionList<RebelUser> where = find.where().eq("email", email);
    // isNull adds to the same ExpressionList in place, so its return value can be ignored.
    if (!includeDeleted) {
      where.isNull("deletedAt");
    }
    // Null when no row matches the email and filter.
    return where.findUnique();
  }

  public static int findCount() {
    // Counts every row, soft-deleted users included.
    return find.findRowCount();
  }

  public static RebelUser get(long id) {
    // byId applies no deletedAt filter, so it also returns soft-deleted users; null when the id is
    // unknown.
    return find.byId(id);
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this).append("id", id).append("email", email).append("isActive", isActive).toString();
  }
}
