/*
 * Stores user groups as Ebean entities and answers queries over them. These cover lists filtered
 * on the active, deleted and total-token flags, lookups by id or auth token, and checks on license
 * types across the active groups. Each group owns its per-product tokens through a cascading
 * one-to-many list, and its own getToken methods search that list in memory. Auth tokens come from
 * generateAuthToken, which keeps them unique across every row, deleted rows included.
 */
package models;

import com.avaje.ebean.Model;
import com.talnolio.ls.licensing.LicenseType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A group of users sharing one auth token, with one AccessToken per product. Deleting a group only
 * marks it deleted. The total-token group holds the per-product totals for the charts.
 */
@Entity
public class AccessGroup extends KeyedEntity {

  private String name;

  private String authToken;

  /**
   * New groups start active.
   */
  private boolean isActive = true;

  private boolean isDeleted;

  /**
   * Integer code of a LicenseType, compared against getCode(); null means no type.
   */
  private Integer licenseType;

  private String subnetMask;

  /**
   * Set when the object is constructed, not when it is saved.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt = new Date();

  private boolean isTotalToken;

  /**
   * Saving the group also saves its tokens, since every cascade type is on.
   */
  @OneToMany(mappedBy = "group", cascade = CascadeType.ALL)
  private List<AccessToken> tokens = new ArrayList<AccessToken>();

  public static final Model.Finder<Long, AccessGroup> find = new AccessGroupFinder();

  /**
   * Includes deleted groups and the total-token group.
   */
  public static List<AccessGroup> all() {
    return find.order("id").findList();
  }

  /**
   * Active groups that are not deleted, without the total-token group.
   */
  public static List<AccessGroup> allActive() {
    return find.where().eq("isActive", true).eq("isDeleted", false).eq("isTotalToken", false)
        .order("id").findList();
  }

  public static List<AccessGroup> allActiveOfType(LicenseType type) {
    return find.where().eq("isActive", true).eq("isDeleted", false).eq("isTotalToken", false)
        .eq("licenseType", type.getCode()).order("id").findList();
  }

  public static int countActiveOfType(LicenseType type) {
    return allActiveOfType(type).size();
  }

  public static AccessGroup findById(Long id) {
    return find.byId(id);
  }

  /**
   * Deleted groups are not found, so their token is unknown again. Nor is the total-token group,
   * which no client may use.
   */
  public static AccessGroup findByToken(String authToken) {
    return find.where().eq("authToken", authToken).eq("isDeleted", false).eq("isTotalToken", false).findUnique();
  }

  public static boolean hasFloatingGroup() {
    return countActiveOfType(LicenseType.LS_FLOATING) > 0;
  }

  /**
   * Null types count as a type of their own. E.g. active groups of floating, floating and managed
   * types give the set {floating, managed}, size 2, so the result is true.
   */
  public static boolean hasMultipleTypes() {
    Set<Integer> types = new HashSet<Integer>();
    for (AccessGroup group : allActive()) {
      types.add(group.licenseType);
    }
    return types.size() > 1;
  }

  /**
   * No group (null) counts as not floating.
   */
  public static boolean isNotFloating(Long groupId) {
    if (groupId == null) {
      return true;
    }
    AccessGroup group = findById(groupId);
    // An unknown id also counts as not floating, as does a group with a null type.
    return group == null || !LicenseType.LS_FLOATING.getCode().equals(group.licenseType);
  }

  /**
   * Soft delete: the row stays, marked deleted and inactive.
   */
  @Override
  public void delete() {
    // super.delete() is never called, so the tokens stay with the row; the deleted flag is what
    // hides the group from the lookups above.
    isDeleted = true;
    isActive = false;
    save();
  }

  public void generateAuthToken() {
    String token;
    do {
      token = UUID.randomUUID().toString();
    } while (find.where().eq("authToken", token).findRowCount() > 0);
    authToken = token;
  }

  public AccessToken getToken(Long tokenId) {
    for (AccessToken token : tokens) {
      // Tokens not yet saved have a null id and are skipped.
      if (token.getId() != null && token.getId().equals(tokenId)) {
        return token;
      }
    }
    return null;
  }

  public AccessToken getToken(Product product) {
    for (AccessToken token : tokens) {
      // Identity comparison of enum constants, so the first token of that product in list order
      // wins.
      if (token.getProduct() == product) {
        return token;
      }
    }
    return null;
  }

  public boolean hasSubnetMask() {
    return StringUtils.isNotBlank(subnetMask);
  }

  public boolean isUsingManagedLicense() {
    return LicenseType.LS_MANAGED.getCode().equals(licenseType);
  }

  public String getLicenseTypeText() {
    LicenseType type = licenseType == null ? null : LicenseType.fromCode(licenseType);
    // A null code, or one for which fromCode gives null, yields "Unknown".
    return type == null ? "Unknown" : type.getName();
  }

  public String getNameForCharts() {
    // Caps the name at 40 characters with the ellipsis counted: a 50-character name gives its
    // first 37 characters plus "...".
    return StringUtils.abbreviate(name, 40);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAuthToken() {
    return authToken;
  }

  public boolean isActive() {
    return isActive;
  }

  public boolean isDeleted() {
    return isDeleted;
  }

  public Integer getLicenseType() {
    return licenseType;
  }

  public void setLicenseType(Integer licenseType) {
    this.licenseType = licenseType;
  }

  public String getSubnetMask() {
    return subnetMask;
  }

  public void setSubnetMask(String subnetMask) {
    this.subnetMask = subnetMask;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public boolean isTotalToken() {
    return isTotalToken;
  }

  public void setTotalToken(boolean totalToken) {
    isTotalToken = totalToken;
  }

  public List<AccessToken> getTokens() {
    return tokens;
  }

  public void setTokens(List<AccessToken> tokens) {
    this.tokens = tokens;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("name", name)
        .append("licenseType", licenseType)
        .append("isActive", isActive)
        .append("isDeleted", isDeleted)
        .toString();
  }
}
