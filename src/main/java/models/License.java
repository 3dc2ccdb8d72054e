package models;

import com.avaje.ebean.Model;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

/**
 * One uploaded license: a number of seats of one type in one seat pool, valid for a period.
 */
@Entity
public class License extends KeyedEntity {

  private String uid;

  private String licensee;

  private String orderId;

  private int seats;

  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom;

  @Temporal(TemporalType.TIMESTAMP)
  private Date validUntil;

  @Enumerated(EnumType.STRING)
  private LicenseType licenseType;

  @Enumerated(EnumType.STRING)
  private SeatPoolType seatPoolType;

  private boolean evaluation;

  // comma-separated
  private String zeroIds;

  private boolean rebelSuiteOptimized;

  @Temporal(TemporalType.TIMESTAMP)
  Date uploadedAt = new Date();

  public static final Model.Finder<Long, License> find = new LicenseFinder();

  public License() {
  }

  /**
   * Takes what the tree reads off a licence file: the licensee (Organization, else first and last
   * name). Seats, type, pool and validity are not read here, so validateForUpload refuses such a
   * license as not a License Server license.
   */
  public License(UserLicenseWrapper wrapper) {
    String organization = (String) wrapper.getValue("Organization");
    licensee = StringUtils.isNotBlank(organization) ? organization
        : StringUtils.trimToNull(StringUtils.defaultString((String) wrapper.getValue("firstName")) + " "
            + StringUtils.defaultString((String) wrapper.getValue("lastName")));
  }

  /**
   * Oldest upload first.
   */
  public static List<License> getAllLicenses() {
    List<License> licenses = find.all();
    Collections.sort(licenses, new LicenseUploadTimeComparator());
    return licenses;
  }

  public static List<License> findUnOptimizedRebelSuiteLicenses() {
    return find.where().eq("seatPoolType", SeatPoolType.RebelSuite).eq("rebelSuiteOptimized", false).findList();
  }

  /**
   * Order id of the license uploaded last; null without licenses.
   */
  public static String getLatestLicenseOrderID() {
    List<License> licenses = getAllLicenses();
    return licenses.isEmpty() ? null : licenses.get(licenses.size() - 1).orderId;
  }

  /**
   * How many users may be blocked per month: the largest managed seat total of any pool.
   */
  public static int getMaxSeatsCountForBlocking() {
    int max = 0;
    for (SeatPoolType pool : SeatPoolType.values()) {
      max = Math.max(max, getTotalSeatsCount(LicenseType.LS_MANAGED, pool));
    }
    return max;
  }

  public static Date getOldestLicenseExpireDate(SeatPoolType pool) {
    Date oldest = null;
    for (License license : find.where().eq("seatPoolType", pool).findList()) {
      if (license.validUntil != null && (oldest == null || license.validUntil.before(oldest))) {
        oldest = license.validUntil;
      }
    }
    return oldest;
  }

  /**
   * The license types uploaded for each product, ordered by product name. Products without a
   * license are left out.
   */
  public static Map<Product, Set<LicenseType>> getProductsWithUploadedLicenses() {
    Map<Product, Set<LicenseType>> result = new TreeMap<Product, Set<LicenseType>>(new ProductNameComparator());
    for (License license : find.all()) {
      for (Product product : license.getSeatPoolType().getProducts()) {
        if (!result.containsKey(product)) {
          result.put(product, EnumSet.noneOf(LicenseType.class));
        }
        result.get(product).add(license.licenseType);
      }
    }
    return result;
  }

  /**
   * Seats of the licenses of that type and pool that are valid now.
   */
  public static int getTotalSeatsCount(LicenseType type, SeatPoolType pool) {
    int total = 0;
    for (License license : findValid(type, pool)) {
      total += license.seats;
    }
    return total;
  }

  public static int getTotalManagedSeatsCount(SeatPoolType pool) {
    return getTotalSeatsCount(LicenseType.LS_MANAGED, pool);
  }

  public static int getTotalEvalSeatsCount(SeatPoolType pool) {
    int total = 0;
    for (License license : find.where().eq("seatPoolType", pool).eq("evaluation", true).findList()) {
      if (license.isValidNow()) {
        total += license.seats;
      }
    }
    return total;
  }

  /**
   * Floating seats are the active leases of floating groups on the pool's products; managed seats
   * are the active reservations of the pool.
   */
  public static int getUsedSeatsCount(LicenseType type, SeatPoolType pool) {
    if (type == LicenseType.LS_FLOATING) {
      return Lease.countActive(LicenseType.LS_FLOATING, pool.getProducts(), null);
    }
    return SeatReservation.getReservedSeatCount(pool);
  }

  public static int getFreeSeatsCount(LicenseType type, SeatPoolType pool) {
    return Math.max(0, getTotalSeatsCount(type, pool) - getUsedSeatsCount(type, pool));
  }

  public static List<String> getZeroIds() {
    List<String> ids = new ArrayList<String>();
    for (License license : find.all()) {
      for (String id : StringUtils.split(StringUtils.defaultString(license.zeroIds), ',')) {
        if (StringUtils.isNotBlank(id)) {
          ids.add(id.trim());
        }
      }
    }
    return ids;
  }

  public static boolean hasAnyLicense(SeatPoolType pool) {
    return find.where().eq("seatPoolType", pool).findRowCount() > 0;
  }

  public static boolean hasAnyLicense(Product product) {
    return getProductsWithUploadedLicenses().containsKey(product);
  }

  public static boolean isFloatingLicenseUploaded() {
    return find.where().eq("licenseType", LicenseType.LS_FLOATING).findRowCount() > 0;
  }

  public static boolean isManagedLicenseUploaded() {
    return find.where().eq("licenseType", LicenseType.LS_MANAGED).findRowCount() > 0;
  }

  private static List<License> findValid(LicenseType type, SeatPoolType pool) {
    List<License> valid = new ArrayList<License>();
    for (License license : find.where().eq("licenseType", type).eq("seatPoolType", pool).findList()) {
      if (license.isValidNow()) {
        valid.add(license);
      }
    }
    return valid;
  }

  private boolean isValidNow() {
    Date now = new Date();
    return (validFrom == null || !validFrom.after(now)) && (validUntil == null || validUntil.after(now));
  }

  /**
   * Null when the license may be stored, else the reason why not.
   */
  public String validateForUpload() {
    if (uid != null && find.where().eq("uid", uid).findRowCount() > 0) {
      return "This license has already been uploaded.";
    }
    if (validUntil != null && !validUntil.after(new Date())) {
      return "This license has expired.";
    }
    if (licenseType == null) {
      return "This license is not a License Server license.";
    }
    return null;
  }

  public LicenseType getLicenseType() {
    return licenseType;
  }

  public SeatPoolType getSeatPoolType() {
    return seatPoolType == null ? SeatPoolType.JRebel : seatPoolType;
  }

  public boolean isManaged() {
    return licenseType == LicenseType.LS_MANAGED;
  }

  public String getLicensee() {
    return licensee;
  }

  public int getSeats() {
    return seats;
  }

  public String getUid() {
    return uid;
  }

  public Date getValidFrom() {
    return validFrom;
  }

  public Date getValidUntil() {
    return validUntil;
  }

  public boolean isEvaluation() {
    return evaluation;
  }

  public boolean isRebelSuiteOptimized() {
    return rebelSuiteOptimized;
  }
}
