/*
 * Builds a plain-text status report of the license server and logs it at info level. The report
 * covers group, user, lease and sample counts, managed and floating seat figures per product pool,
 * database size, uptime, JVM heap and memory pools, and the Java version. One eagerly created
 * instance is shared through getInstance, and run and call both go through logServerStatus: run
 * discards the text and call returns it. When debug logging is on it adds a table of active
 * leases, and when trace is on it dumps six database tables using column formats built by
 * rowFormat and separatorLine.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.Constants;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.SeatsSampleDto;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.MiscUtil;
import com.talnolio.ls.util.StopWatchUtil;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import models.AccessGroup;
import models.BulkStatistics;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.RedeploysSample;
import models.SeatPoolType;
import models.SeatReservation;
import models.SeatsSample;

import org.apache.commons.lang3.time.DurationFormatUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerStatusLoggerJob implements Constants, Runnable, Callable {

  private static final Logger log = LoggerFactory.getLogger(ServerStatusLoggerJob.class);
  /**
   * The US locale groups thousands with commas, e.g. 1234567 prints as 1,234,567.
   */
  private static final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
  /**
   * Set when the class is initialized, so the reported uptime counts from first use of this class,
   * not from JVM start.
   */
  private static final long startTime = System.currentTimeMillis();
  /**
   * Equals 1,048,576; every MB figure uses integer division and rounds down, e.g. 1,572,864 bytes
   * shows as 1 MB.
   */
  private static final long BYTES_PER_MB = 1024L * 1024L;

  /**
   * Created at class initialization; the private constructor makes getInstance the only way to
   * reach it.
   */
  private static ServerStatusLoggerJob INSTANCE = new ServerStatusLoggerJob();

  private ServerStatusLoggerJob() {
    // private
  }

  public static synchronized ServerStatusLoggerJob getInstance() {
    return INSTANCE;
  }

  /**
   * Discards the report text; use call or logServerStatus to get it back.
   */
  @Override
  public void run() {
    logServerStatus();
  }

  /**
   * Each figure comes from its own query or lookup, evaluated while the report string is built, so
   * one run makes many database reads; the finished report is both logged and returned.
   */
  public String logServerStatus() {
    log.info("Running ServerStatusLoggerJob");
    StopWatch sw = StopWatchUtil.createStarted();

    // One query supplies both the time and the seat sum of the newest hour rows in the report.
    SeatsSampleDto newestHourSample = SeatsSample.getSumOfNewestHourSample();
    int rebelsSum = newestHourSample.seatsSum;

    // These four totals are read once and printed with grouping separators.
    int leasesTotal = Lease.getTotalCount();
    int statisticsTotal = BulkStatistics.getTotalCount();
    int seatsSamplesTotal = SeatsSample.getTotalCount();
    int redeploysSamplesTotal = RedeploysSample.getTotalCount();

    // Floating occupancy is taken from the active floating lease count and RebelSuite usage from
    // seat reservations, while the other occupied figures come from License.getUsedSeatsCount.
    String serverStatus = "\n======================================================================= "
      + "\n==  Outputting info on License Server " + Version.getCurrentVersion() + " current status "
      + "\n==  "
      + "\n==  License Server version : " + Version.getCurrentVersion()
      + "\n==  Number of groups : " + AccessGroup.allActive().size()
      + "\n==  Number of managed groups : " + AccessGroup.countActiveOfType(LicenseType.LS_MANAGED)
      + "\n==  Number of floating groups : " + AccessGroup.countActiveOfType(LicenseType.LS_FLOATING)
      + "\n==  Number of registered users : " + LicenseServerUser.getTotalCount()
      + "\n==  Number of Rebel users seen : " + numberFormat.format(RebelUser.findCount())
      + "\n==  Number of distinct Rebel clients seen : " + numberFormat.format(RebelClient.getUniqueRebelsCount())
      + "\n==  Number of leases : " + numberFormat.format(leasesTotal)
      + "\n==  Number of statisticsRows : " + numberFormat.format(statisticsTotal)
      + "\n==  Number of seatsSamples : " + numberFormat.format(seatsSamplesTotal)
      + "\n==  Number of redeploySamples : " + numberFormat.format(redeploysSamplesTotal)
      + "\n==  Newest seats-sample hour-rows time : " + CalendarUtil.formatDate(newestHourSample.sampleTime)
      + "\n==  Newest seats-sample hour-rows seats sum : " + rebelsSum
      + "\n==  JRA overall managed seats : " + License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid)
      + "\n==  JRA active managed leases : " + Lease.getActiveManagedLeasesCount(Product.JRebelForAndroid)
      + "\n==  JRA occupied managed seats : " + License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid)
      + "\n==  JRA free managed seats : " + License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid)
      + "\n==  JRA active offline leases : " + Lease.getActiveOfflineLeasesCount(Product.JRebelForAndroid)
      + "\n==  XRebel overall managed seats : " + License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel)
      + "\n==  XRebel active managed leases : " + Lease.getActiveManagedLeasesCount(Product.XRebel)
      + "\n==  XRebel occupied managed seats : " + License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel)
      + "\n==  XRebel free managed seats : " + License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel)
      + "\n==  XRebel active offline leases : " + Lease.getActiveOfflineLeasesCount(Product.XRebel)
      + "\n==  JRebel overall managed seats : " + License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel)
      + "\n==  JRebel active managed leases : " + Lease.getActiveManagedLeasesCount(Product.JRebel)
      + "\n==  JRebel occupied managed seats : " + License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel)
      + "\n==  JRebel free managed seats : " + License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel)
      + "\n==  JRebel overall floating seats : " + License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel)
      + "\n==  JRebel occupied (active) floating seats : " + Lease.getActiveFloatingLeasesCount()
      + "\n==  JRebel free floating seats : " + License.getFreeSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel)
      + "\n==  JRebel active offline leases : " + Lease.getActiveOfflineLeasesCount(Product.JRebel)
      + "\n==  RebelSuite seats total : " + License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite)
      + "\n==  RebelSuite seats used : " + SeatReservation.getReservedSeatCount(SeatPoolType.RebelSuite)
      + "\n==  RebelSuite seats free : " + License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite)
      + "\n==  LS database size : " + databaseSizeInfo()
      + "\n==  LS has been running : " + uptimeInfo()
      + "\n==  " + javaMemoryInfo()
      + "\n==  Memory pools: " + memoryPoolsInfo()
      + "\n==  Java version : " + System.getProperty("java.version") + " " + System.getProperty("java.vendor")
      + "\n======================================================================= \n";

    log.info(serverStatus);

    // The guard only decides whether the lease table is built; logActiveLeases itself writes at
    // info level.
    if (log.isDebugEnabled()){
      logActiveLeases();
    }
    // At trace level every row of six tables is read and dumped, which can be large.
    if (log.isTraceEnabled()){
      logDatabaseTables();
    }

    // The elapsed time includes the optional lease and table dumps.
    log.info("ServerStatusLoggerJob completed in {} ms", StopWatchUtil.elapsedMillis(sw));
    return serverStatus;
  }

  /**
   * Free is the unused part of the currently allocated heap (total), not of the maximum; e.g.
   * total 512, free 200 and max 2,048 MB can appear together.
   */
  private String javaMemoryInfo() {
    final Runtime runtime = Runtime.getRuntime();
    final long totalMemory = runtime.totalMemory() / BYTES_PER_MB;
    final long maxMemory = runtime.maxMemory() / BYTES_PER_MB;
    final long freeMemory = runtime.freeMemory() / BYTES_PER_MB;
    return String.format("Java memory - total : %s - free: %s - max: %s MB", numberFormat.format(totalMemory), numberFormat.format(freeMemory), numberFormat.format(maxMemory));
  }

  private String memoryPoolsInfo() {
    StringBuilder memPools = new StringBuilder();
    // Pools that are no longer valid, or that report null usage, are skipped.
    for (MemoryPoolMXBean mp: ManagementFactory.getMemoryPoolMXBeans()) {
      if (!mp.isValid()) {
        continue;
      }
      MemoryUsage usage = mp.getUsage();
      if (usage == null) {
        continue;
      }
      memPools.append("Type: ").append(mp.getType().name())
        .append(", name: `").append(mp.getName()).append("`")
        .append(", usage: ");
      // MemoryUsage reports max as -1 when it is undefined, and then only the used figure is
      // shown. Otherwise max comes first, e.g. max 256 MB and used 64 MB print as 256 / 64 MB,
      // 25%.
      if (usage.getMax() > 0){
        memPools
          .append(usage.getMax() / BYTES_PER_MB).append(" / ").append(usage.getUsed() / BYTES_PER_MB).append(" MB")
          .append(", ").append( Math.round(usage.getUsed() * 100l / (double)usage.getMax()) ).append("%");
      } else {
        memPools.append(usage.getUsed() / BYTES_PER_MB).append("MB");
      }
      memPools.append("; ");
    }
    return memPools.toString();
  }

  /**
   * Logs a fixed-width table of all active leases; each lease must have a rebel and a token,
   * because their fields are read without null checks.
   */
  private static void logActiveLeases(){
    List<Lease> activeLeases = Lease.findAllActive();
    if (activeLeases.size() == 0){
      log.info("There are currently 0 active leases.. nothing to show");
      return;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("Leases currently active: \n");
    // Left-justified columns pad shorter values, while longer values are not cut and push the
    // following columns to the right.
    final String format = "| %-10s| %-18s| %-22s| %-25s| %-10s| %-21s|\n";
    sb.append("-----------------------------------------------------------------------------------------------------------------------\n");
    sb.append(String.format(format, "lease.id", "ip", "username", "token.name", "offline", "expiresAt"));
    sb.append("-----------------------------------------------------------------------------------------------------------------------\n");
    for (Lease l : activeLeases){
      String expiry = "";
      // The expiry column is filled only for offline leases and left blank otherwise.
      if (l.isOffline()){
        expiry = CalendarUtil.formatDate(l.getValidUntil());
      }
      sb.append(
        String.format(
          format,
          l.id,
          l.getRebel().getIp(),
          l.getRebel().getUsername(),
          l.getToken().getName(),
          l.isOffline(),
          expiry
          )
      );
    }
    sb.append("-----------------------------------------------------------------------------------------------------------------------\n");
    log.info("\n" + sb.toString());
  }

  /**
   * Each table's header names double as the SqlRow keys read for every row, so they must match
   * real column names; each widths array needs one entry per header.
   */
  private static void logDatabaseTables(){
    logTable("LICENSE_SERVER_USER", new String[]{"id", "email", "createdAt", "role_id", "last_Notified_At"}, /*column widths*/new int[]{4, 18, 32, 10, 32});
    logTable("REBEL_USER", new String[]{"id", "email", "is_Active", "created_At", "deleted_At"}, /*column widths*/new int[]{4, 33, 9, 25, 32});
    logTable("REBEL_CLIENT", new String[]{"id", "username", "rebel_User_id", "ip", "version", "installation_guid", "state", "last_active_at"}, /*column widths*/new int[]{3, 10, 15, 15, 15, 45, 8, 25});
    logTable("SEAT_RESERVATION", new String[]{"id", "rebel_User_id", "rebel_Client_id", "access_token_id", "is_active", "reserved_at", "updated_at"}, /*column widths*/new int[]{4, 15, 15, 15, 10, 32, 32});
    logTable("ACCESS_GROUP", new String[]{"id", "name", "auth_Token", "is_active", "is_deleted", "license_Type"}, /*column widths*/new int[]{3, 20, 50, 10, 10, 12});
    logTable("ACCESS_TOKEN", new String[]{"id", "group_id", "product", "is_active", "max_users", "created_at"}, /*column widths*/new int[]{3, 9, 8, 10, 10, 25});

  }

  private static void logTable(String tableName, String[] headers, int[] length){
    // A mismatch between the header and width arrays logs a warning and skips the table.
    if (headers.length != length.length){
      log.warn("Header count is not equal to table column count");
      return;
    }

    // helpers
    StringBuilder sb = new StringBuilder();
    final String format = rowFormat(length);
    final String separator = separatorLine(length);

    // header
    sb.append(tableName).append("\n");
    sb.append(separator);
    // The cast passes the array as the varargs array itself, so each header fills one %s.
    sb.append(String.format(format, (Object[])headers));
    sb.append(separator);

    // rows
    SqlQuery sqlQuery = Ebean.createSqlQuery("Select * from " + tableName);
    List<SqlRow> rows = sqlQuery.findList();
    for(SqlRow row: rows){
      String[] cellStrings = new String[headers.length];
      for (int i=0; i< cellStrings.length; i++){
        // String.format prints a null cell as the text null.
        cellStrings[i] = row.getString(headers[i]);
      }
      sb.append(String.format(format, (Object[])cellStrings));
    }
    sb.append(separator);

    // output
    log.info("\n" + sb.toString());
  }

  /**
   * Builds one left-justified %s per column padded to its width, e.g. {4, 18} gives "| %-4s|
   * %-18s|" followed by a newline.
   */
  private static String rowFormat(int[] lengths){
    StringBuilder sb = new StringBuilder();
    for(int len: lengths){
      sb.append("| %-").append(len).append("s");
    }
    sb.append("|\n");
    return sb.toString();
  }

  private static String separatorLine(int[] lengths){
    int lineLength = 0;
    for(int len: lengths){
      lineLength += len;
    }
    // Each column takes its width plus two for the bar and space, and the closing bar adds one,
    // e.g. {4, 18} gives 22 + 4 + 1 = 27 dashes.
    lineLength += (1 + lengths.length * 2);
    String lineToBeCutFrom = "-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
    // The total must not exceed this dash string's length, or substring throws
    // StringIndexOutOfBoundsException.
    return lineToBeCutFrom.substring(0, lineLength) + "\n";
  }

  /**
   * A null size from MiscUtil is shown as ?, otherwise as whole MB, e.g. 3,221,225,472 bytes gives
   * 3,072 MB.
   */
  private static String databaseSizeInfo() {
    Long sizeBytes = MiscUtil.getDatabaseSize();
    if (sizeBytes == null) {
      return "?";
    }
    return numberFormat.format(sizeBytes / BYTES_PER_MB) + " MB";
  }

  private static String uptimeInfo() {
    // Neither leading nor trailing zero units are suppressed, so 2 hours 5 minutes reads 0 days 2
    // hours 5 minutes 0 seconds.
    return DurationFormatUtils.formatDurationWords(System.currentTimeMillis() - startTime, false, false);
  }

  /**
   * Returns the report text, so the job can be submitted as a Callable when the caller needs the
   * output.
   */
  @Override
  public Object call() {
    return logServerStatus();
  }
}
