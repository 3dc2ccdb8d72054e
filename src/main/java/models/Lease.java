/*
 * Stores leases as Ebean entities and counts them in several ways. Active-lease counts go through
 * countActive or a direct count on the token id. The weekly and monthly user figures collect
 * distinct user ids from leases created in the window. Ending a lease goes through expire, which
 * clears the active flag and saves at once.
 */
package models;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.time.DateUtils;

/**
 * A seat a client holds under a token until validUntil (for an offline lease: until the client
 * must come back). A lease stays active until it is expired.
 */
@Entity
public class Lease extends KeyedEntity {

  @ManyToOne(optional = false)
  private RebelClient rebel;

  @ManyToOne(optional = false)
  private AccessToken token;

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt = new Date();

  /**
   * Kept as a Calendar but mapped as a timestamp column.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Calendar validUntil;

  private boolean offline;

  /**
   * New leases start active.
   */
  private boolean isActive = true;

  public static final Model.Finder<Long, Lease> find = new LeaseFinder();

  public static List<Lease> findAllActive() {
    return find.where().eq("isActive", true).order("id").findList();
  }

  public static List<Lease> findAllActiveByRebel(Long rebelClientId) {
    return find.where().eq("isActive", true).eq("rebel.id", rebelClientId).findList();
  }

  public static Lease findUniqueActiveByRebelClientAndAccessToken(Long clientId, Long tokenId) {
    // findUnique expects at most one active lease per client and token.
    return find.where().eq("isActive", true).eq("rebel.id", clientId).eq("token.id", tokenId).findUnique();
  }

  public static int getActiveFloatingLeasesCount() {
    // Only the type filter applies, so every active lease of a floating group counts, online or
    // offline, for any product.
    return countActive(LicenseType.LS_FLOATING, null, null);
  }

  public static int getActiveLeasesCountForToken(Long tokenId) {
    return find.where().eq("isActive", true).eq("token.id", tokenId).findRowCount();
  }

  public static int getActiveOfflineLeasesCount(Product product) {
    // Any license type counts here; only the product and the offline flag filter.
    return countActive(null, Collections.singleton(product), true);
  }

  public static int getActiveManagedLeasesCount(Product product) {
    return countActive(LicenseType.LS_MANAGED, Collections.singleton(product), null);
  }

  public static int getTotalCount() {
    return find.findRowCount();
  }

  public static int getUniqueActiveUsersLastMonth(Product product) {
    return countUsersSince(DateUtils.addDays(new Date(), -30), product);
  }

  public static int getUniqueActiveUsersLastWeek(Product product) {
    return countUsersSince(DateUtils.addDays(new Date(), -7), product);
  }

  /**
   * Active leases, each filter left out when null.
   */
  static int countActive(LicenseType type, Collection<Product> products, Boolean offline) {
    // The filters are added to this one expression list in place, so each non-null argument
    // narrows the same query.
    ExpressionList<Lease> where = find.where().eq("isActive", true);
    if (type != null) {
      where.eq("token.group.licenseType", type.getCode());
    }
    if (products != null) {
      where.in("token.product", products);
    }
    if (offline != null) {
      where.eq("offline", offline);
    }
    return where.findRowCount();
  }

  private static int countUsersSince(Date since, Product product) {
    Set<Long> users = new HashSet<Long>();
    // fetch loads each lease's client in the same query; leases created in the window count even
    // if they have since expired.
    for (Lease lease : find.fetch("rebel").where().ge("createdAt", since).eq("token.product", product).findList()) {
      // Clients without a user are skipped, and a user with several clients counts once.
      if (lease.rebel.getRebelUser() != null) {
        users.add(lease.rebel.getRebelUser().getId());
      }
    }
    return users.size();
  }

  public void expire() {
    isActive = false;
    // Saves at once, so calling expire on an unsaved lease inserts it as inactive.
    save();
  }

  public RebelClient getRebel() {
    return rebel;
  }

  public void setRebel(RebelClient rebel) {
    this.rebel = rebel;
  }

  public AccessToken getToken() {
    return token;
  }

  public void setToken(AccessToken token) {
    this.token = token;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public Calendar getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(Calendar validUntil) {
    this.validUntil = validUntil;
  }

  public boolean isOffline() {
    return offline;
  }

  public void setOffline(boolean offline) {
    this.offline = offline;
  }

  public boolean isActive() {
    return isActive;
  }
}
