/*
 * Serves as the Play global settings hook for the license server. On start it logs the
 * environment, migrates data, removes duplicate seat reservations, ensures default data exists,
 * and outside test mode schedules every background job. All jobs share one single-threaded
 * scheduler owned by this instance, so they run one at a time and a slow job delays the rest.
 * Static helpers reach that scheduler through the running Play application's Global instance. Each
 * request is gated first by IP subnet restrictions and then by activation state, and custom pages
 * handle missing routes and errors.
 */
package com.talnolio.ls;

import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.filters.FilteringCsrfFilter;
import com.talnolio.ls.filters.KeepAliveFilter;
import com.talnolio.ls.filters.LoggingFilter;
import com.talnolio.ls.jobs.BulkStatisticsSamplerJob;
import com.talnolio.ls.jobs.DataMigratorJob;
import com.talnolio.ls.jobs.DataPurgerJob;
import com.talnolio.ls.jobs.DatabaseBackupJob;
import com.talnolio.ls.jobs.EventMessengerJob;
import com.talnolio.ls.jobs.ExpiringLicenseMailerJob;
import com.talnolio.ls.jobs.IdentifyAndStatsEventMessengerJob;
import com.talnolio.ls.jobs.LatestVersionCheckerJob;
import com.talnolio.ls.jobs.LeaseExpiratorJob;
import com.talnolio.ls.jobs.LicenseInvalidatorJob;
import com.talnolio.ls.jobs.MigratePermissionsJob;
import com.talnolio.ls.jobs.OldJavaNotifierJob;
import com.talnolio.ls.jobs.RebelSuiteSeatOptimizationForLicense;
import com.talnolio.ls.jobs.RebelUserStatisticsAggregatorJob;
import com.talnolio.ls.jobs.RedeploysSamplerJob;
import com.talnolio.ls.jobs.SampleAggregatorJob;
import com.talnolio.ls.jobs.SeatReservationDeactivatorJob;
import com.talnolio.ls.jobs.SeatsSamplerJob;
import com.talnolio.ls.jobs.ServerStatusLoggerJob;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.IpUtil;
import com.talnolio.ls.util.NetworkUtil;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.util.VerboseCallable;
import com.talnolio.ls.util.VerboseRunnable;

import controllers.Activation;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import models.AccessGroup;
import models.InternalStorage;
import models.License;
import models.SeatPoolType;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Application;
import play.GlobalSettings;
import play.Play;
import play.api.mvc.EssentialFilter;
import play.core.j.JavaGlobalSettingsAdapter;
import play.filters.headers.SecurityHeadersFilter;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

import views.html.actionNotFound;
import views.html.error;
import views.html.tokens.tokenNotFound;

public class Global extends GlobalSettings implements Constants {

  static final Logger log = LoggerFactory.getLogger(Global.class);
  // ------------------------------------------------------------------- Fields

  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

  // ---------------------------------------------------------- Public methods

  public Global() {
    log.debug("Created instance of Global");
  }

  @Override
  public void beforeStart(Application app) {
    log.debug("Global beforeStart");
    // Configuration values are logged only outside test mode.
    if (!Play.isTest()) {
      log.info("Data directory = {}", app.configuration().getString(DATA_DIR_PROPERTY));
      log.info("Database full url = {}", app.configuration().getString(DB_DEFAULT_URL_PROPERTY));
    }
  }

  @Override
  public void onStart(Application app) {
    log.info("Starting License Server {} application in {} mode (LS GUID {}). Working dir: '{}'",
        Version.getCurrentVersion(), getPlayMode(), InternalStorage.getLsGuid(), workingDirectory());

    log.info("System properties: \n{}", this.systemPropertiesDump());
    log.info("Current command: {}", this.getInputArguments());

    // Migration, duplicate removal and default data all run synchronously on the startup thread
    // before any job is scheduled, so no scheduled job sees data in its pre-migration shape.
    DataMigratorJob dataMigrator = new DataMigratorJob();
    dataMigrator.migrate();

    this.removeDuplicateSeatReservations();

    DefaultData.ensureCreated();

    // In test mode nothing recurring is scheduled, but the scheduler still exists, so the static
    // schedule helpers keep working.
    if (!Play.isTest()) {
      this.scheduleJobs();
    }
  }

  private void removeDuplicateSeatReservations() {
    int nrRemovedDuplicates = SeatReservationUtil.removeDuplicates();
    log.debug("Removing duplicate entries finished, nr removed: {}", nrRemovedDuplicates);

    // The activation time is refreshed only when activation data is present.
    if (ActivationStore.hasActivationData()) {
      InternalStorage.updateActivationTime();
    }
  }

  private String systemPropertiesDump() {
    Properties properties = System.getProperties();
    // These properties hold long path lists or a raw line separator that would clutter or break
    // the dump; the TreeSet lists the remaining names in sorted order.
    Set<String> exclusions = new HashSet<String>(Arrays.asList("java.class.path", "java.library.path", "line.separator", "sun.boot.class.path"));
    StringBuilder sb = new StringBuilder();
    for (String pName : new TreeSet<String>(properties.stringPropertyNames())) {
      if (exclusions.contains(pName)) {
        continue;
      }
      sb.append(pName).append("=").append(properties.getProperty(pName)).append("\n");
    }

    return sb.toString();
  }

  private String workingDirectory() {
    File file = new File(".").getAbsoluteFile();
    try {
      // Falls back to the absolute path if canonicalisation fails.
      file = file.getCanonicalFile();
    } catch (IOException e) {
      log.info("File resolving failed", e);
    }
    return file.getPath();
  }

  private List<String> getInputArguments() {
    return ManagementFactory.getRuntimeMXBean().getInputArguments();
  }

  @Override
  public void onStop(Application app) {
    log.warn("License Server application is shutting down ..");

    shutdownScheduler();

    log.warn("Play! shutdown actions are complete. HOLD ON FOR A COUPLE OF SECONDS WHILE THE DATABASE IS BEING COMPACTED!");
  }

  private void shutdownScheduler() {
    // shutdownNow interrupts the running job and drops queued ones. The wait is capped at 60
    // seconds, and an interrupt during the wait is logged and the thread's flag is restored.
    scheduler.shutdownNow();
    try {
      scheduler.awaitTermination(60, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      log.warn("Interrupted", e);
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public Action onRequest(Http.Request request, Method actionMethod) {
    log.debug("onRequest [{}] from IP {}", request, request.remoteAddress());
    // A request is forbidden only when all of these hold: the address is not local, at least one
    // subnet is configured, the URI is not under /api/ or /jrebel/, and the address is outside
    // every subnet. An empty subnet list therefore means no restriction. Otherwise the request
    // proceeds if its path contains "shutdown", it targets the Activation controller, or the
    // server is licensed; anything else is redirected to activation.
    String remoteIp = IpUtil.normalizeAddress(request.remoteAddress());
    List ipRestrictionSubnets = Setting.getIpRestrictionSubnets();
    if (!NetworkUtil.isLocalAddress(remoteIp) &&
        !ipRestrictionSubnets.isEmpty() &&
        !request.uri().startsWith("/api/") &&
        !request.uri().startsWith("/jrebel/") &&
        !IpUtil.isInSubnets(remoteIp, ipRestrictionSubnets)) {
      return new ForbiddenGuiAction(this);
    } else if (request.path().contains("shutdown")
        || actionMethod.getDeclaringClass().equals(Activation.class)
        || ActivationStore.isLicensed()) {
      return super.onRequest(request, actionMethod);
    } else {
      return new ActivationRedirectAction(this);
    }
  }

  @Override
  public F.Promise<Result> onHandlerNotFound(Http.RequestHeader request) {
    // A path, after context stripping, that matches an access-group token returns 200 with the
    // token page; every other unknown path returns 404.
    if (AccessGroup.findByToken(stripContextPath(request.path())) != null) {
      return F.Promise.<Result>pure(Results.ok(tokenNotFound.render(request)));
    } else {
      return F.Promise.<Result>pure(Results.notFound(actionNotFound.render(request)));
    }
  }

  @Override
  public F.Promise<Result> onError(Http.RequestHeader request, Throwable t) {
    // Stripping removes the leading slash too, which is why the checks use "agent" and not
    // "/agent". With no context, "/jrebel/x" becomes "jrebel/x" and keeps the default handling.
    String path = stripContextPath(request.path());
    if (path != null && (path.startsWith("agent") || path.startsWith("jrebel"))) {
      // agent requests keep the default error handling
      return super.onError(request, t);
    }

    return F.Promise.<Result>pure(
        Results.internalServerError(error.render(request, t))
    );
  }

  // -------------------------------------------------------- Static utilities

  public static Logger performanceLogger() {
    // Looks up the named logger on each call; no instance is held.
    return LoggerFactory.getLogger("rebel.ls2.performance");
  }

  // ---------------------------------------------------------- Private methods

  private void scheduleJobs() {
    // Fixed-delay jobs measure each delay from the end of the previous run, so a slow run pushes
    // the next one back rather than stacking runs.
    scheduleFixedDelayJob(LicenseInvalidatorJob.getInstance(), new TimeoutPair(0, TimeUnit.MINUTES, // initial delay
        30, TimeUnit.MINUTES)); // delay

    scheduleFixedDelayJob(LeaseExpiratorJob.getInstance(), new TimeoutPair(0, TimeUnit.MINUTES, // initial delay
        1, TimeUnit.MINUTES)); // delay

    if (!Configuration.isChartsJobsDisabled()) {
      // Set both rate jobs start time at the :00 min of the next hour, by doing that they will run as close as
      // possible on a full hour in future independently from the time on server startup
      Date firstHourDate = DateUtils.truncate(DateUtils.addHours(new Date(), 1), Calendar.HOUR_OF_DAY);
      long firstHourInMillis = firstHourDate.getTime() - System.currentTimeMillis();
      long seatsSamplerJobDelayInMillis = TimeUnit.MINUTES.toMillis(3); // 3 minutes later after the next full hour
      // 10 minutes later after the next full hour
      long sampleAggregatorDelayInMillis = TimeUnit.MINUTES.toMillis(10);
      long period = TimeUnit.HOURS.toMillis(1); // jobs will run every hour
      long firstSeatsSamplerJobExecutionInMillis = firstHourInMillis + seatsSamplerJobDelayInMillis;
      long firstSampleAggregatorJobExecutionInMillis = firstHourInMillis + sampleAggregatorDelayInMillis;

      Calendar seatsSamplerJobInitCal = Calendar.getInstance();
      // The int cast is safe because these delays stay under about 70 minutes.
      seatsSamplerJobInitCal.add(Calendar.MILLISECOND, (int) firstSeatsSamplerJobExecutionInMillis);
      log.info("ChartsJobs ( next fixed rate SeatsSamplerJob execution start = {}, delay millis = {})",
          CalendarUtil.format(seatsSamplerJobInitCal), firstSeatsSamplerJobExecutionInMillis);

      Calendar sampleAggregatorJobInitCal = Calendar.getInstance();
      sampleAggregatorJobInitCal.add(Calendar.MILLISECOND, (int) firstSampleAggregatorJobExecutionInMillis);
      log.info("ChartsJobs ( next fixed rate SampleAggregatorJob execution start = {}, delay millis = {})",
          CalendarUtil.format(sampleAggregatorJobInitCal), firstSampleAggregatorJobExecutionInMillis);

      VerboseRunnable seatsSamplerJobVerboseRunnable = new VerboseRunnable(SeatsSamplerJob.getInstance());
      scheduler.scheduleAtFixedRate(seatsSamplerJobVerboseRunnable, firstSeatsSamplerJobExecutionInMillis, period, TimeUnit.MILLISECONDS);
      VerboseRunnable sampleAggregatorVerboseRunnable = new VerboseRunnable(SampleAggregatorJob.getInstance());
      scheduler.scheduleAtFixedRate(sampleAggregatorVerboseRunnable, firstSampleAggregatorJobExecutionInMillis, period, TimeUnit.MILLISECONDS);

      // We run SeatsSamplerJob and SampleAggregatorJob at boot ONCE only we will run them after their specified delays from
      // now - if they are earlier than the next hour; fixed rate jobs will start to execute as expected later by their time.
      if (firstHourInMillis > seatsSamplerJobDelayInMillis) {
        Calendar seatsSamplerJobDelayedCal = Calendar.getInstance();
        seatsSamplerJobDelayedCal.add(Calendar.MILLISECOND, (int) seatsSamplerJobDelayInMillis);
        log.info("ChartsJobs ( next SeatsSamplerJob execution start = {}, delay millis = {})",
            CalendarUtil.format(seatsSamplerJobDelayedCal), seatsSamplerJobDelayInMillis);
        // scheduleRunnable goes through the static Global.getInstance lookup, so it needs the Play
        // application to be current, which holds during onStart.
        scheduleRunnable(seatsSamplerJobVerboseRunnable, seatsSamplerJobDelayInMillis, TimeUnit.MILLISECONDS);
      }
      if (firstHourInMillis > sampleAggregatorDelayInMillis) {
        Calendar sampleAggregatorDelayedCal = Calendar.getInstance();
        sampleAggregatorDelayedCal.add(Calendar.MILLISECOND, (int) sampleAggregatorDelayInMillis);
        log.info("ChartsJobs ( next SampleAggregatorJob execution start = {}, delay millis = {})",
            CalendarUtil.format(sampleAggregatorDelayedCal), sampleAggregatorDelayInMillis);
        scheduleRunnable(sampleAggregatorVerboseRunnable, sampleAggregatorDelayInMillis, TimeUnit.MILLISECONDS);
      }

      scheduleFixedDelayJob(new BulkStatisticsSamplerJob(), new TimeoutPair(1, TimeUnit.MINUTES, // initial delay
          10, TimeUnit.MINUTES)); // delay

      scheduleFixedDelayJob(new RedeploysSamplerJob(), new TimeoutPair(2, TimeUnit.MINUTES, // initial delay
          10, TimeUnit.MINUTES)); // delay
    } else {
      log.warn("WARNING!! You are running with the background jobs preparing data for statistics charts DISABLED! " +
          "Charts will not be able to show you the new usage data!");
    }

    scheduleFixedDelayJob(DataPurgerJob.getInstance(), new TimeoutPair(5, TimeUnit.MINUTES,  // initial delay
        15, TimeUnit.MINUTES)); // delay

    scheduleFixedDelayJob(new LatestVersionCheckerJob(), new TimeoutPair(0, TimeUnit.MINUTES, // initial delay
        1, TimeUnit.DAYS)); // delay

    scheduleFixedDelayJob(ServerStatusLoggerJob.getInstance(), serverStatusLoggerSchedule());

    // Schedules one mailer job for each seat pool type, each with its own 4-hour cycle.
    for (SeatPoolType poolType : SeatPoolType.values()) {
      scheduleFixedDelayJob(new ExpiringLicenseMailerJob(poolType), new TimeoutPair(1, TimeUnit.MINUTES, // initial delay
          4, TimeUnit.HOURS)); // delay
    }

    scheduleFixedDelayJob(new IdentifyAndStatsEventMessengerJob(), new TimeoutPair(30, TimeUnit.MINUTES, // initial delay
        1, TimeUnit.DAYS)); // delay

    // The deactivator runs daily only when its key file validates at startup; it is not rechecked
    // later.
    if (SeatReservationDeactivatorJob.hasValidKey()) {
      log.info("Found valid seats-cleanup.key in the License Server root, "
          + "enabling the automatic old-seat-deactivator job!");
      scheduleFixedDelayJob(SeatReservationDeactivatorJob.getInstance(), new TimeoutPair(0, TimeUnit.MINUTES, // initial delay
          1, TimeUnit.DAYS)); // delay
    }
    if (!InternalStorage.hasCompletedPermissionsMigration()) {
      // Runs once, immediately, and only until the stored flag marks the permissions migration
      // complete.
      scheduleRunnable(new VerboseRunnable(MigratePermissionsJob.getInstance()), 0, TimeUnit.SECONDS);
    }

    if (Configuration.isBackupEnabled()) {
      // Fixed rate keeps weekly backups anchored to the start time that DateUtil computes, even if
      // a backup runs long.
      scheduleFixedRateJob(DatabaseBackupJob.getInstance(), new TimeoutPair(DateUtil.getBackupStartDelayMinutes(), TimeUnit.MINUTES, // initial delay
          7, TimeUnit.DAYS)); // period
    }

    if (!Configuration.isChartsJobsDisabled()) {
      scheduleFixedDelayJob(RebelUserStatisticsAggregatorJob.getInstance(), new TimeoutPair(1, TimeUnit.MINUTES, // initial delay
          1, TimeUnit.HOURS)); // delay
    }

    // Only schedules the optimisations; each one runs later on the scheduler thread.
    optimizeRebelSuiteLicenses();

    if (OldJavaNotifierJob.shouldNotify()) {
      // This property shortens only the initial delay, from 20 minutes to 20 seconds; runs after
      // that stay daily.
      boolean fastJobForTestingOnly = Boolean.getBoolean("rebel.ls.test.fast-old-java-warning");
      scheduleFixedDelayJob(new OldJavaNotifierJob(), new TimeoutPair(20, fastJobForTestingOnly ? TimeUnit.SECONDS : TimeUnit.MINUTES, // initial delay
          1, TimeUnit.DAYS)); // delay
    }
  }

  private void scheduleFixedDelayJob(Runnable job, TimeoutPair schedule) {
    Runnable verboseRunnable = new VerboseRunnable(job);
    // Both delays are passed in the unit that TimeoutPair.getMillisUnit reports, matching the
    // get*Millis values.
    scheduler.scheduleWithFixedDelay(verboseRunnable,
        schedule.getFirstMillis(), schedule.getSecondMillis(), // initial delay, repeat delay
        TimeoutPair.getMillisUnit()); // time units of both numbers
  }

  private void scheduleFixedRateJob(Runnable job, TimeoutPair schedule) {
    final Runnable verboseRunnable = new VerboseRunnable(job);
    scheduler.scheduleAtFixedRate(verboseRunnable,
        schedule.getFirstMillis(), schedule.getSecondMillis(), // initial delay, period
        TimeoutPair.getMillisUnit()); // time units of both numbers
  }

  private TimeoutPair serverStatusLoggerSchedule() {
    int repeatDelay;
    // Dev mode logs status every 5 minutes instead of every 60, both after an initial 85 seconds.
    if (Play.isDev()) {
      repeatDelay = 5;
    } else {
      repeatDelay = 60;
    }
    return new TimeoutPair(85, TimeUnit.SECONDS,
        repeatDelay, TimeUnit.MINUTES);
  }

  // ---------------------------------------------------------- Public methods

  /**
   * Submits an {@link IdentifyEvent} to the {@link Global#scheduler} for asynchronous processing.
   */
  public static void sendIdentifyEvent() {
    sendReportMessage(new IdentifyEvent());
  }

  /**
   * Submits a {@link ReportMessage} to the {@link Global#scheduler} for asynchronous processing.
   */
  public static void sendReportMessage(ReportMessage reportMessage) {
    // When reporting is disabled by the system property or the stored setting, the message is
    // dropped silently. Otherwise it is sent about 100 ms later on the shared scheduler thread.
    if (!Configuration.isAllowUsageReporting()) {
      return;
    }
    Global.scheduleRunnable(new EventMessengerJob(reportMessage), 100, TimeUnit.MILLISECONDS);
  }

  private void optimizeRebelSuiteLicenses() {
    List<License> licenses = License.findUnOptimizedRebelSuiteLicenses();
    for (License license : licenses) {
      optimizeRebelSuiteLicense(license);
    }
  }

  public static void optimizeRebelSuiteLicense(License license) {
    // Only non-optimised RebelSuite licenses are scheduled. A license valid from 2 hours ahead
    // waits 7,200,000 ms, while one already valid gets a negative delay that is clamped to 0 and
    // runs at once.
    if (license.getSeatPoolType() != SeatPoolType.RebelSuite || license.isRebelSuiteOptimized()) {
      return;
    }
    long delay = license.getValidFrom().getTime() - System.currentTimeMillis();
    Global.scheduleRunnable(new RebelSuiteSeatOptimizationForLicense(license), Math.max(0L, delay), TimeUnit.MILLISECONDS);
  }

  // ---------------------------------------------------------- Helper methods

  private static String getPlayMode() {
    return play.api.Play.current().mode().toString();
  }


  @Nullable
  static String stripContextPath(@Nullable String path) {
    if (path == null) {
      return null;
    }
    // The prefix is the context property plus "/", defaulting to "/". With context "/ls",
    // "/ls/agent/x" becomes "agent/x", and a path without the prefix is returned unchanged.
    String prefix = System.getProperty(Constants.APPLICATION_CONTEXT_PROPERTY, "") + "/";
    if (path.startsWith(prefix)) {
      return (String) path.subSequence(prefix.length(), path.length());
    }
    return path;
  }

  public static Global getInstance() {
    // Works only while a Play application is current and its global settings wrap this class.
    return (Global) ((JavaGlobalSettingsAdapter) play.api.Play.current().global()).underlying();
  }

  public static ScheduledExecutorService getScheduler() {
    return Global.getInstance().scheduler;
  }

  /**
   * Tasks share the one scheduler thread with all recurring jobs, so they can wait behind a
   * running job.
   */
  public static void scheduleRunnable(Runnable runnable, long delay, TimeUnit timeUnit) {
    getScheduler().schedule(VerboseRunnable.wrap(runnable), delay, timeUnit);
  }

  public static <T> void scheduleCallable(Callable<T> callable, long delay, TimeUnit timeUnit) {
    getScheduler().schedule(VerboseCallable.wrap(callable), delay, timeUnit);
  }

  public static boolean isMetricsTestStorage() {
    // Checks run in order, and the first match wins: any non-prod mode, the system property, the
    // environment variable, and finally an internal activation email.
    if (!Play.isProd()) {
      return true;
    }
    if (Boolean.getBoolean("rebel.ls.metrics.use_test_storage")) {
      return true;
    }
    if (Boolean.parseBoolean(System.getenv("REBEL_LS_METRICS_USE_TEST_STORAGE"))) {
      return true;
    }
    return isInternalActivation();
  }

  private static boolean isInternalActivation() {
    if (!ActivationStore.isLicensed()) {
      return false;
    }
    String email = ActivationStore.getActivationData().getEmail();
    if (StringUtils.isBlank(email)) {
      return false;
    }
    // Lowercasing with a fixed locale keeps the domain match case-insensitive regardless of the
    // default locale's casing rules.
    email = email.toLowerCase(Locale.US);
    return email.contains("@vendor.example") || email.contains("@vendor-short.example");
  }

  @Override
  public <T extends EssentialFilter> Class<T>[] filters() {
    return new Class[]{
        LoggingFilter.class,
        KeepAliveFilter.class,
        SecurityHeadersFilter.class,
        FilteringCsrfFilter.class
    };
  }

}
