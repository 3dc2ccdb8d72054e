/*
 * Holds one agent installation per GUID, with its product, owning user, address, login name,
 * version and last activity. The fields are plain state set through setters; findByGUID and
 * getUniqueRebelsCount are the class's two queries.
 */
package models;

import com.avaje.ebean.Model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One agent installation of a product, known by its installation GUID.
 */
@Entity
public class RebelClient extends KeyedEntity {

  /**
   * Stored in column installation_guid under a unique constraint, so findByGUID matches at most
   * one row.
   */
  @Column(name = "installation_guid", unique = true)
  private String guid;

  /**
   * Stored as the Product constant name, so renaming a constant leaves existing rows unreadable as
   * that product.
   */
  @Enumerated(EnumType.STRING)
  private Product product;

  /**
   * Optional; getEmail returns null when it is unset.
   */
  @ManyToOne
  private RebelUser rebelUser;

  private String ip;

  private String username;

  private String version;

  /**
   * Nullable wrapper: null means no state has been recorded.
   */
  private Integer state;

  private Long lastTokenId;

  @Temporal(TemporalType.TIMESTAMP)
  private Date lastActiveAt;

  public static final Model.Finder<Long, RebelClient> find = new RebelClientFinder();

  public static RebelClient findByGUID(String guid) {
    // Null when no client has that GUID.
    return find.where().eq("guid", guid).findUnique();
  }

  /**
   * Distinct installation GUIDs seen.
   */
  public static int getUniqueRebelsCount() {
    // Counts rows with a non-null GUID; because the column is unique, each such row is a different
    // GUID, so no DISTINCT is needed.
    return find.where().isNotNull("guid").findRowCount();
  }

  /**
   * The user's email; null without a user.
   */
  public String getEmail() {
    return rebelUser == null ? null : rebelUser.getEmail();
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public RebelUser getRebelUser() {
    return rebelUser;
  }

  public void setRebelUser(RebelUser rebelUser) {
    this.rebelUser = rebelUser;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  public Long getLastTokenId() {
    return lastTokenId;
  }

  public void setLastTokenId(Long lastTokenId) {
    this.lastTokenId = lastTokenId;
  }

  public Date getLastActiveAt() {
    return lastActiveAt;
  }

  public void setLastActiveAt(Date lastActiveAt) {
    this.lastActiveAt = lastActiveAt;
  }

  @Override
  public String toString() {
    // Only id, guid, product, username, ip and version are printed; the user, state, token id and
    // activity time are left out.
    return new ToStringBuilder(this).append("id", id).append("guid", guid).append("product", product)
        .append("username", username).append("ip", ip).append("version", version).toString();
  }
}
