/*
 * Stores one product's access within a group and counts how many seats are held under it. Managed
 * groups count active seat reservations and all other groups count active leases, and
 * findWithMostSeats picks between the two for each token. Lookups by auth token filter on the
 * owning group's flags, so a token is found only while both it and its group qualify.
 */
package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One product inside a group. maxUsers null means no limit.
 */
@Entity
public class AccessToken extends KeyedEntity {

  @ManyToOne
  @JsonIgnore
  private AccessGroup group;

  @Enumerated(EnumType.STRING)
  private Product product;

  /**
   * Tokens start inactive unless set otherwise, and findByToken only returns active ones.
   */
  private boolean isActive;

  private Integer maxUsers;

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt = new Date();

  public static final Model.Finder<Long, AccessToken> find = new AccessTokenFinder();

  /**
   * Active floating leases held under the token.
   */
  public static int findActiveFloatingUsersCount(AccessToken token) {
    return Lease.getActiveLeasesCountForToken(token.getId());
  }

  /**
   * Active managed seat reservations held under the token.
   */
  public static int findActiveManagedUsersCount(Long tokenId) {
    // Counts reservations by token id alone, without checking the group's license type.
    return SeatReservation.find.where().eq("accessToken.id", tokenId).eq("isActive", true).findRowCount();
  }

  /**
   * Only an active token of an active, not deleted group is found.
   */
  public static AccessToken findByToken(String authToken, Product product) {
    // findUnique expects at most one active token per product in a group with that auth token.
    return find.where()
        .eq("group.authToken", authToken)
        .eq("group.isActive", true)
        .eq("group.isDeleted", false)
        .eq("group.isTotalToken", false)
        .eq("product", product)
        .eq("isActive", true)
        .findUnique();
  }

  public static AccessToken getTotalToken(Product product) {
    // No active or deleted filter here, unlike findByToken.
    return find.where().eq("group.isTotalToken", true).eq("product", product).findUnique();
  }

  /**
   * The product's token of an active group with the most seats in use; null when there is none.
   */
  public static AccessToken findWithMostSeats(Product product) {
    AccessToken best = null;
    // Starts below zero so that the first token is taken even when no seats are in use.
    int bestCount = -1;
    for (AccessToken token : find.where().eq("product", product).eq("group.isActive", true)
        .eq("group.isDeleted", false).eq("group.isTotalToken", false).order("id").findList()) {
      int count = token.group.isUsingManagedLicense()
          ? findActiveManagedUsersCount(token.getId()) : findActiveFloatingUsersCount(token);
      // The strict comparison over tokens ordered by id keeps the lowest id on a tie: ids 3 and 5
      // with 2 seats each give token 3.
      if (count > bestCount) {
        best = token;
        bestCount = count;
      }
    }
    return best;
  }

  @JsonIgnore
  public LicenseType getLicenseType() {
    // Reads through the group, so the token must have one set; a group without a type gives null.
    return group.getLicenseType() == null ? null : LicenseType.fromCode(group.getLicenseType());
  }

  public boolean hasMaxUsersRestriction() {
    return maxUsers != null;
  }

  /**
   * The group name and the product, e.g. "Default - JRebel".
   */
  @JsonIgnore
  public String getName() {
    // Needs both a group and a product to be set.
    return group.getName() + " - " + product.getProductName();
  }

  public AccessGroup getGroup() {
    return group;
  }

  public void setGroup(AccessGroup group) {
    this.group = group;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public Integer getMaxUsers() {
    return maxUsers;
  }

  public void setMaxUsers(Integer maxUsers) {
    this.maxUsers = maxUsers;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("product", product)
        .append("isActive", isActive)
        .append("maxUsers", maxUsers)
        .toString();
  }
}
