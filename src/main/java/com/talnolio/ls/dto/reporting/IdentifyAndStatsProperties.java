/*
 * Takes a single snapshot of license, seat, user, usage, environment and migration statistics and
 * stores it in an ordered map. Every value is read inside the constructor, so the map shows the
 * moment of construction and does not see later database changes. Stats and identify events copy
 * the map into their own properties, so one instance can feed several events without running the
 * queries again.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.migration.LmMigrationHelper;
import com.talnolio.ls.migration.LmSeatMigrateStatusType;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.MiscUtil;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import models.AccessGroup;
import models.BulkStatistics;
import models.InternalStorage;
import models.LdapDomain;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RedeploysSample;
import models.SeatPoolType;
import models.SeatReservation;

import static java.lang.String.format;
import static models.InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA;
import static models.InternalStorage.Key.LM_MIGRATION_START;
import static models.InternalStorage.Key.LM_MIGRATION_STOP;
import static models.InternalStorage.Key.REST_API_LAST_USED_CMD;
import static models.InternalStorage.Key.REST_API_LAST_USED_TIME;

public final class IdentifyAndStatsProperties {

    /**
     * Insertion-ordered, so keys come out in collection order. Putting an existing key again
     * replaces its value but keeps its first position.
     */
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    @SuppressWarnings("WeakerAccess") public IdentifyAndStatsProperties() {
        collectStatistics();
    }

    /**
     * Returns the live map, not a copy, so a caller's changes show up in every event that later
     * copies it.
     */
    public Map<String, Object> getValues() {
        return this.values;
    }

    /**
     * An exception from any lookup propagates out of the constructor, so no partly filled instance
     * is produced.
     */
    private void collectStatistics() {
        // Floating seats are measured for one pool only, while managed totals cover four pools.
        // The last total comes from a separate managed-only query.
        int floatingAllTotal = License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
        int jrebelTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
        int xrebelTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel);
        int jrebelAndroidTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid);
        int rebelSuiteTotal = License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite);

        int floatingAllReserved = License.getUsedSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
        int jrebelReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
        int xrebelReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel);
        int jrebelAndroidReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid);
        int rebelSuiteReserved = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite);

        putValue("Seats.JRebel-Floating.Total", floatingAllTotal);
        putValue("Seats.JRebel-Floating.Reserved", floatingAllReserved);

        putValue("Seats.JRebel-Managed.Total", jrebelTotal);
        putValue("Seats.JRebel-Managed.Eval", License.getTotalEvalSeatsCount(SeatPoolType.JRebel));
        putValue("Seats.JRebel-Managed.Reserved", jrebelReserved);
        putValue("Seats.JRebel-Managed.Reserved/Total", ratio(jrebelReserved, jrebelTotal));

        putValue("Seats.XRebel.Total", xrebelTotal);
        putValue("Seats.XRebel.Eval", License.getTotalEvalSeatsCount(SeatPoolType.XRebel));
        putValue("Seats.XRebel.Reserved", xrebelReserved);
        putValue("Seats.XRebel.Reserved/Total", ratio(xrebelReserved, xrebelTotal));

        putValue("Seats.JRebel-Android.Total", jrebelAndroidTotal);
        putValue("Seats.JRebel-Android.Eval", License.getTotalEvalSeatsCount(SeatPoolType.JRebelForAndroid));
        putValue("Seats.JRebel-Android.Reserved", jrebelAndroidReserved);
        putValue("Seats.JRebel-Android.Reserved/Total", ratio(jrebelAndroidReserved, jrebelAndroidTotal));

        putValue("Seats.RebelSuite.Total", rebelSuiteTotal);
        putValue("Seats.RebelSuite.Eval", License.getTotalEvalSeatsCount(SeatPoolType.RebelSuite));
        putValue("Seats.RebelSuite.Reserved", rebelSuiteReserved);
        putValue("Seats.RebelSuite.Reserved/Total", ratio(rebelSuiteReserved, rebelSuiteTotal));

        // Stored without a null check, unlike the storage reads further down.
        putValue("Seats.Allocation.SwitchCount", InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));

        // Counts only active groups, unlike the group event, which counts all of them.
        putValue("Groups", AccessGroup.allActive().size());

        // Adds reserved floating seats to managed reservations for the same product, so 5 floating
        // plus 20 managed gives 25. This sum is the denominator for four ratios below.
        int jrebelUsers = floatingAllReserved + SeatReservation.getReservedSeatCount(Product.JRebel);
        putValue("Users.JRebel", jrebelUsers);

        // The other two user counts use managed reservations alone.
        int xrebelUsers = SeatReservation.getReservedSeatCount(Product.XRebel);
        putValue("Users.XRebel", xrebelUsers);

        int jrebelAndroidUsers = SeatReservation.getReservedSeatCount(Product.JRebelForAndroid);
        putValue("Users.JRebel-Android", jrebelAndroidUsers);

        // Loops over every product and builds keys from its reporting name, so a name "X" gives
        // "Users.X.Offline" and "Users.X.Monthly-Active".
        for (Product product : Product.values()) {
            String productName = product.getMixpanelName();
            putValue(format("Users.%s.Offline", productName), Lease.getActiveOfflineLeasesCount(product));
            putValue(format("Users.%s.Monthly-Active", productName), Lease.getUniqueActiveUsersLastMonth(product));
        }

        int jrebelActiveWeekly = Lease.getUniqueActiveUsersLastWeek(Product.JRebel);
        putValue("Users.JRebel.Weekly-Active", jrebelActiveWeekly);
        putValue("Users.JRebel.Weekly-Active/All", ratio(jrebelActiveWeekly, jrebelUsers));

        int xrebelActiveWeekly = Lease.getUniqueActiveUsersLastWeek(Product.XRebel);
        putValue("Users.XRebel.Weekly-Active", xrebelActiveWeekly);
        putValue("Users.XRebel.Weekly-Active/All", ratio(xrebelActiveWeekly, xrebelUsers));

        int jrebelAndroidActiveWeekly = Lease.getUniqueActiveUsersLastWeek(Product.JRebelForAndroid);
        putValue("Users.JRebel-Android.Weekly-Active", jrebelAndroidActiveWeekly);
        putValue("Users.JRebel-Android.Weekly-Active/All", ratio(jrebelAndroidActiveWeekly, jrebelAndroidUsers));

        // The ratio method widens long counts to double, so fractions are kept: 12 redeployers
        // over 25 users gives 0.48.
        long jrebelReloadingMonthly = BulkStatistics.getNumberOfRedeployersLastMonth(Product.JRebel);
        putValue("Users.JRebel.Monthly-Reloading", jrebelReloadingMonthly);
        putValue("Users.JRebel.Monthly-Reloading/All", ratio(jrebelReloadingMonthly, jrebelUsers));

        long jrebelRedeploysWeekly = RedeploysSample.getRedeploysLastWeek(Product.JRebel);
        putValue("JRebel.Redeploys-Saved-Weekly", jrebelRedeploysWeekly);
        putValue("JRebel.Redeploys-Saved-Weekly/Users", ratio(jrebelRedeploysWeekly, jrebelUsers));

        // Hours are fractional, so the weekly value and its per-user ratio stay doubles; the
        // all-time total is stored as returned.
        double jrebelTimeSavedWeekly = RedeploysSample.getHoursSavedLastWeek(Product.JRebel);
        putValue("JRebel.Hours-Saved-Total", RedeploysSample.getHoursSavedAllTime(Product.JRebel));
        putValue("JRebel.Hours-Saved-Weekly", jrebelTimeSavedWeekly);
        putValue("JRebel.Hours-Saved-Weekly/Users", ratio(jrebelTimeSavedWeekly, jrebelUsers));

        // Both properties come from the running JVM, so they describe the host this server runs
        // on.
        String osName = System.getProperty("os.name");
        String osVersion = System.getProperty("os.version");
        String osType = AbstractStatsEvent.getOsType(osName);
        putValue("OS Type", osType);
        // only the macOS name gets its version appended
        putValue("OS Name", "MacOS".equals(osType) ? (osName + " " + osVersion) : osName);

        // The specification version names only the generation, while java.version holds the full
        // release string.
        String jvmVersion = System.getProperty("java.specification.version");
        putValue("JVM Generation", jvmVersion);
        putValue("JVM Version", System.getProperty("java.version"));
        putValue("Timezone", TimeZone.getDefault().getID());
        putValue("Timezone.Offset", getTimezoneOffset());

        List<String> zids = License.getZeroIds();
        // When there are no such ids the key is left out entirely rather than sent as an empty
        // list.
        if (!zids.isEmpty()) {
            putValue("Zero ID", zids);
        }

        putValue("Latest OrderID", License.getLatestLicenseOrderID());

        String timestamp = InternalStorage.getFirstActivationTimeAsMixpanelTimestamp();
        // A missing activation time leaves the key out.
        if (timestamp != null) {
            putValue("Activation Time", timestamp);
        }

        // Loads all domains only to check that at least one exists.
        putValue("Uses LDAP", !LdapDomain.find.all().isEmpty());

        Long lastRestApiAccessTime = InternalStorage.getLongValue(REST_API_LAST_USED_TIME);
        String lastRestApiAccessCommand = InternalStorage.getValue(REST_API_LAST_USED_CMD);
        // Both the time and the command must be stored, so the two keys are either sent together
        // or not at all.
        if (lastRestApiAccessTime != null && lastRestApiAccessCommand != null) {
            putValue("REST API Latest Time", ReportMessage.toMixpanelTimestamp(lastRestApiAccessTime.longValue()));
            putValue("REST API Latest Call", lastRestApiAccessCommand);
        }

        putValue("UI Users", LicenseServerUser.getTotalCount());

        Long lastNotificationTimeJava = InternalStorage.getLongValue(LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA);
        if (lastNotificationTimeJava != null) {
            putValue("Emails.Java-Update-Warning", ReportMessage.toMixpanelTimestamp(lastNotificationTimeJava.longValue()));
        }

        // Long division truncates to whole megabytes, so 5,500,000 bytes gives 5; a null size
        // leaves the key out.
        Long dbSizeInBytes = MiscUtil.getDatabaseSize();
        if (dbSizeInBytes != null) {
            putValue("Database.Size-Mb", (dbSizeInBytes / 1024 / 1024));
        }

        // Each pool type adds an expiry date and a first-upload time keyed by its reporting name.
        // Unlike the optional keys above, these are always present, and the first-upload value is
        // stored as null when unknown.
        for (SeatPoolType type : SeatPoolType.values()) {
            addLicenseExpiry(type);
            addFirstUploadTime(type);
        }

        putValue("CSV.Time-Saved.Count", InternalStorage.getTimeSavedCsvDownloadedCount());
        putValue("CSV.Seats-In-Use.Count", InternalStorage.getSeatsInUseCsvDownloadedCount());

        putValue("Clients.Bulk-Statistics", BulkStatistics.getNumberOfBulkStatsUsers(Product.JRebel));

        // The start and cancel keys are always present and hold null when the storage key is
        // unset. Per-product seat counts are added only while a migration is in progress.
        putValue("Migration.Started-At", toTimestampString(LM_MIGRATION_START));
        putValue("Migration.Cancelled-At", toTimestampString(LM_MIGRATION_STOP));
        if(InternalStorage.isLmMigration()) {
            addMigrationStatus(Product.JRebel);
            addMigrationStatus(Product.XRebel);
        }
    }

    private void addLicenseExpiry(SeatPoolType type) {
        Date date = License.getOldestLicenseExpireDate(type);
        putValue(String.format("License.Expiry-Date.%s", type.getMixpanelName()), DateUtil.formatDate(date));
    }

    private void addFirstUploadTime(SeatPoolType type) {
        Date date = InternalStorage.getFirstLicenseUploadTime(type);
        putValue(String.format("%s.License.First-Uploaded-At", type.getMixpanelName()), date != null ? ReportMessage.toMixpanelTimestamp(date) : null);
    }

    /**
     * Uses the offset at the current instant, so daylight saving is included, and truncates toward
     * zero: a +5:30 zone (19,800,000 ms) reports 5 and a -3:30 zone reports -3.
     */
    private int getTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        return (int) TimeUnit.MILLISECONDS.toHours(tz.getOffset(System.currentTimeMillis()));
    }

    private void addMigrationStatus(Product product) {
        // Map.get returns null for any status missing from the returned map, and that null is
        // stored under the key.
        Map<LmSeatMigrateStatusType, Long> seatCounts = LmMigrationHelper.countSeatsByMigrateStatus(product);
        // The product's string form goes into the key through %s, after the
        // "Migration.Failed-"-style prefix.
        putValue(String.format("Migration.Automigrated-%s", product), seatCounts.get(LmSeatMigrateStatusType.MIGRATE_OK));
        putValue(String.format("Migration.Failed-%s", product), seatCounts.get(LmSeatMigrateStatusType.MIGRATE_ERROR));
        putValue(String.format("Migration.Not-Started-%s", product), seatCounts.get(LmSeatMigrateStatusType.MIGRATE_PENDING));
    }

    /**
     * Converts a stored epoch value to a timestamp string. It returns null when nothing is stored,
     * and the caller still adds the key.
     */
    private String toTimestampString(InternalStorage.Key key) {
      Long epoch = InternalStorage.getLongValue(key);
      if(epoch == null) {
        return null;
      }
      return ReportMessage.toMixpanelTimestamp(epoch.longValue());
    }

    /**
     * Null values are kept as entries, and a repeated name overwrites the earlier value.
     */
    private void putValue(String name, Object val) {
        this.values.put(name, val);
    }

    /**
     * Plain double division: 30 over 40 gives 0.75, while a zero divisor gives NaN (0/0) or
     * Infinity rather than throwing.
     */
    private static double ratio(double dividend, double divisor) {
        return dividend / divisor;
    }
}
