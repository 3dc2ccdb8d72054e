/*
 * Gathers one rebel user's details and the leases it holds, and derives display values for tables
 * and charts from those leases. The summary methods loop over the leases list: an unexpired lease
 * makes the user active "now", otherwise the latest activity date is shown. Latest timestamps,
 * offline state and managed type are found the same way. Time saved is stored in seconds and is
 * shown only when some lease's product supports it.
 */
package com.talnolio.ls.dto;

import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.Product;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.time.DateUtils;

public class RebelUserDto {

  public long id;
  public String ip;
  public String email;
  public String name;
  public boolean isBlocked;
  public boolean usingRebelSuite;

  public long timeSaved;            // seconds

  // One rebel-user-identifier may have multiple leases of the different type to multiple lease-groups.
  public final List<LeaseInfo> leases = new ArrayList<LeaseInfo>();

  /**
   * Returns "now" at the first unexpired lease. Otherwise it keeps the latest lastActiveAt over
   * the expired leases, and returns "inactive" when none has a date or the list is empty.
   */
  public String getLastActive() {
    Date lastActiveAt = null;
    for (LeaseInfo li: leases) {
      if (!li.isExpired) {
        return "now";
      }

      // If the first lease has a null date, the running value stays null, so a later lease with a
      // date still replaces it.
      if (lastActiveAt == null || (li.lastActiveAt != null && lastActiveAt.before(li.lastActiveAt))) {
        lastActiveAt = li.lastActiveAt;
      }
    }

    if (lastActiveAt != null) {
      return DateUtil.formatDate(lastActiveAt);
    }

    return "inactive";
  }

  /**
   * Takes the largest epoch-millisecond value among all lastActiveAt and expireTime dates, and 0
   * when there are no leases or no dates.
   */
  public long getLastTimestamp() {
    long lastTimestamp = 0;
    for (LeaseInfo leaseInfo : leases) {
      if (leaseInfo.lastActiveAt != null && leaseInfo.lastActiveAt.getTime() > lastTimestamp) {
        lastTimestamp = leaseInfo.lastActiveAt.getTime();
      }
      if (leaseInfo.expireTime != null && leaseInfo.expireTime.getTime() > lastTimestamp) {
        lastTimestamp = leaseInfo.expireTime.getTime();
      }
    }
    return lastTimestamp;
  }

  /**
   * True only when some lease is offline and not yet expired.
   */
  public boolean hasOfflineLease() {
    for (LeaseInfo leaseInfo : leases) {
      if (leaseInfo.isOfflineForCharts()) return true;
    }
    return false;
  }

  public boolean hasManagedLease() {
    return this.leases.stream().anyMatch((x) -> x.licenseType == LicenseType.LS_MANAGED);
  }

  /**
   * Throws IndexOutOfBoundsException when leases is empty.
   */
  public LeaseInfo getFirstLease() {
    return leases.get(0);
  }

  public static class LeaseInfo {
    public String group;
    public Product product;
    public boolean isExpired;
    public Date lastActiveAt;
    public boolean isOffline;
    public LicenseType licenseType;
    public Date expireTime;  // leaseExpires for active tokens; for offline tokens: offlineUntil


    public boolean isOfflineForCharts() {
      return isOffline && !isExpired;
    }

    /**
     * Cuts the group name to at most 40 characters, ending in "..." when cut. A null group stays
     * null.
     */
    public String getGroupForCharts() {
      return StringUtils.abbreviate(group, 40);
    }

    public String getOfflineUntil() {
      return DateUtil.formatDate(expireTime);
    }

    @Override
    public String toString() {
      return new ToStringBuilder(this)
          .append("group", group)
          .append("product", product)
          .append("isExpired", isExpired)
          .append("lastActiveAt", lastActiveAt)
          .append("isOffline", isOffline)
          .append("licenseType", licenseType)
          .append("expireTime", expireTime)
          .toString();
    }
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("ip", ip)
        .append("email", email)
        .append("name", name)
        .append("isBlocked", isBlocked)
        .append("usingRebelSuite", usingRebelSuite)
        .append("leases", leases)
        .toString();
  }

  public String getMailForCharts() {
    return StringUtils.abbreviate(email, 40);
  }

  public long getTimeSaved() {
    return timeSaved;
  }

  /**
   * An empty leases list also yields an empty string, because noneMatch is true on an empty
   * stream.
   */
  public String getFormattedTimeSaved() {
    return noLeaseSupportsTimeSaved() ? "" : formatTimeSaved(timeSaved);
  }

  private boolean noLeaseSupportsTimeSaved() {
    return leases.stream().noneMatch((x) -> x.product.supportsTimeSaved());
  }

  /**
   * Example: 90061 seconds is 86400 + 3600 + 61, so one day and then one hour are subtracted, the
   * remaining 61000 ms floors to 1 minute, and the result is "1d 1h 1m". Zero or negative input
   * gives "0m".
   */
  private static String formatTimeSaved(long seconds) {
    if (seconds <= 0) {
      return "0m";
    }

    long millis = TimeUnit.SECONDS.toMillis(seconds);

    StringBuilder sb = new StringBuilder();
    long day = millis / DateUtils.MILLIS_PER_DAY;
    // we don't want to print the days if there are none
    if (day > 0) {
      millis -= day * DateUtils.MILLIS_PER_DAY;
      sb.append(" ").append(day).append("d");
    }
    // After whole days are removed, fewer than 24 hours remain, so the count fits an int.
    int hour = (int) (millis / DateUtils.MILLIS_PER_HOUR);
    // we don't want to print the hours if there are none
    if (hour > 0) {
      millis -= hour * DateUtils.MILLIS_PER_HOUR;
      sb.append(" ").append(hour).append("h");
    }
    // let's see minutes
    long min = Math.round(Math.floor(millis / (60 * 1000D)));
    sb.append(" ").append(min).append("m");

    // Each part is prefixed with a space, so trimming removes only the leading one.
    return sb.toString().trim();
  }
}
