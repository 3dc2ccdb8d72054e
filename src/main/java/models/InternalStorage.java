/*
 * Keeps server-wide settings and counters as string rows keyed by enum constant name, with typed
 * helpers on top. getValue and getLongValue read, setValue writes and saves at once, and setNow
 * and getDate store and read times as epoch milliseconds. Reads never fail on an absent key,
 * because findByKey hands back an unsaved entry whose value is null, and saving that entry inserts
 * the row. The named helpers build flags, first and last times, counters and the LM migration
 * window from these primitives.
 */
package models;

import com.avaje.ebean.Model;
import com.talnolio.ls.dto.reporting.ReportMessage;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Server-wide values, one row per key. Times are stored as epoch milliseconds.
 */
@Entity
public class InternalStorage extends Model {

  /**
   * The constant's name is the stored primary key, so renaming one leaves its old row unreadable
   * under the new name.
   */
  public enum Key {
    LS_GUID,
    FIRST_ACTIVATION_TIME,
    LAST_ACTIVATION_TIME,
    FIRST_LICENSE_UPLOAD_JREBEL,
    FIRST_LICENSE_UPLOAD_XREBEL,
    FIRST_LICENSE_UPLOAD_JREBEL_ANDROID,
    FIRST_LICENSE_UPLOAD_REBELSUITE,
    SWITCH_COUNT,
    TIME_SAVED_CSV_DOWNLOADED_COUNT,
    SEATS_IN_USE_CSV_DOWNLOADED_COUNT,
    PERMISSIONS_MIGRATION_COMPLETED,
    DATABASE_EXPORTED,
    LM_MIGRATION_START,
    LM_MIGRATION_STOP,
    REST_API_LAST_USED_CMD,
    REST_API_LAST_USED_TIME,
    LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA,
    LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED,
    LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON,
    LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_JREBEL,
    LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_JREBEL,
    LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_XREBEL,
    LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_XREBEL,
    LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_JREBEL_ANDROID,
    LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_JREBEL_ANDROID,
    LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_REBELSUIT,
    LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_REBELSUIT
  }

  @Id
  String key;

  String value;

  public static final Model.Finder<String, InternalStorage> find = new InternalStorageFinder();

  /**
   * Never null: an absent key gives a new, unsaved entry without a value.
   */
  public static InternalStorage findByKey(Key key) {
    InternalStorage entry = find.byId(key.name());
    if (entry == null) {
      entry = new InternalStorage();
      // Not saved here; only setValue persists the entry.
      entry.key = key.name();
    }
    return entry;
  }

  public static String getValue(Key key) {
    return findByKey(key).value;
  }

  public static Long getLongValue(Key key) {
    String value = getValue(key);
    // An absent or non-numeric value gives null instead of an exception.
    return NumberUtils.isNumber(value) ? Long.valueOf(value) : null;
  }

  static void setValue(Key key, String value) {
    InternalStorage entry = findByKey(key);
    entry.setValue(value);
    entry.save();
  }

  private static Date getDate(Key key) {
    Long millis = getLongValue(key);
    return millis == null ? null : new Date(millis);
  }

  private static void setNow(Key key) {
    setValue(key, String.valueOf(System.currentTimeMillis()));
  }

  /**
   * Created on first use and kept from then on.
   */
  public static synchronized String getLsGuid() {
    // synchronized keeps two calls in this JVM from each generating and saving a different GUID on
    // first use.
    String guid = getValue(Key.LS_GUID);
    if (guid == null) {
      guid = UUID.randomUUID().toString();
      setValue(Key.LS_GUID, guid);
    }
    return guid;
  }

  public static void updateActivationTime() {
    // The first time is written once and never overwritten, while the last time moves on every
    // call.
    if (getValue(Key.FIRST_ACTIVATION_TIME) == null) {
      setNow(Key.FIRST_ACTIVATION_TIME);
    }
    setNow(Key.LAST_ACTIVATION_TIME);
  }

  public static String getFirstActivationTimeAsMixpanelTimestamp() {
    Date time = getDate(Key.FIRST_ACTIVATION_TIME);
    return time == null ? null : ReportMessage.toMixpanelTimestamp(time);
  }

  public static Date getFirstLicenseUploadTime(SeatPoolType pool) {
    return getDate(firstUploadKey(pool));
  }

  public static void setFirstLicenseUploadIfNull(SeatPoolType pool) {
    if (getValue(firstUploadKey(pool)) == null) {
      setNow(firstUploadKey(pool));
    }
  }

  /**
   * The earlier first upload of the pools with JRebel; now when neither pool has a license yet.
   */
  public static Date getFirstJRebelProductLicenseUploadTime() {
    Date first = null;
    for (SeatPoolType pool : new SeatPoolType[] {SeatPoolType.JRebel, SeatPoolType.RebelSuite}) {
      Date time = getFirstLicenseUploadTime(pool);
      // E.g. one pool first uploaded at 200 ms and the other at 100 ms gives 100; a pool never
      // uploaded is skipped.
      if (time != null && (first == null || time.before(first))) {
        first = time;
      }
    }
    return first == null ? new Date() : first;
  }

  private static Key firstUploadKey(SeatPoolType pool) {
    switch (pool) {
      case XRebel:
        return Key.FIRST_LICENSE_UPLOAD_XREBEL;
      case JRebelForAndroid:
        return Key.FIRST_LICENSE_UPLOAD_JREBEL_ANDROID;
      case RebelSuite:
        return Key.FIRST_LICENSE_UPLOAD_REBELSUITE;
      // Every pool not named above shares this key.
      default:
        return Key.FIRST_LICENSE_UPLOAD_JREBEL;
    }
  }

  public static long getTimeSavedCsvDownloadedCount() {
    Long count = getLongValue(Key.TIME_SAVED_CSV_DOWNLOADED_COUNT);
    // An absent counter reads as zero.
    return count == null ? 0 : count;
  }

  public static long getSeatsInUseCsvDownloadedCount() {
    Long count = getLongValue(Key.SEATS_IN_USE_CSV_DOWNLOADED_COUNT);
    return count == null ? 0 : count;
  }

  public static boolean hasCompletedPermissionsMigration() {
    // parseBoolean is true only for "true" in any letter case; an absent value reads as false.
    return Boolean.parseBoolean(getValue(Key.PERMISSIONS_MIGRATION_COMPLETED));
  }

  public static boolean hasExportedDatabase() {
    return Boolean.parseBoolean(getValue(Key.DATABASE_EXPORTED));
  }

  /**
   * True from a start until a later stop.
   */
  public static boolean isLmMigration() {
    Long start = getLongValue(Key.LM_MIGRATION_START);
    Long stop = getLongValue(Key.LM_MIGRATION_STOP);
    // E.g. start 100 and stop 50 gives true; stop 150, or a stop equal to the start, gives false.
    return start != null && (stop == null || stop < start);
  }

  public static void startLmMigration() {
    setNow(Key.LM_MIGRATION_START);
  }

  public static void stopLmMigration() {
    setNow(Key.LM_MIGRATION_STOP);
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void incrementLongValue() {
    // Only changes the field, so the caller must save. The value must already hold a number, since
    // a null or non-numeric value makes parseLong throw.
    value = String.valueOf(Long.parseLong(value) + 1);
  }
}
