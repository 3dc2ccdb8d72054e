/*
 * Holds the server's runtime switches and settings lookups. JVM system properties are read once,
 * when the class loads, into static finals, so changing them later has no effect. The data and
 * internal database locations come from the Play application configuration. The stored
 * miscellaneous settings are cached lazily in nullable fields guarded by the class lock;
 * updateMiscSettings saves a form and then clears those fields, so each getter reloads from
 * Setting on its next call.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.MiscUtil;

import controllers.forms.MiscSettingsForm;

import java.io.File;
import java.io.IOException;

import models.Setting;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

public class Configuration implements Constants {

  private static final Logger log = LoggerFactory.getLogger(Configuration.class);

  /**
   * Boolean.getBoolean yields true only when the property exists and equals "true" ignoring case;
   * any other value, or no property, gives false.
   */
  private static final boolean logHttpHeaders = Boolean.getBoolean(LOG_HTTP_HEADERS_PROPERTY);

  private static final boolean logPerformance = Boolean.getBoolean(LOG_PERFORMANCE_PROPERTY);

  private static final boolean chartsJobsDisabled = Boolean.getBoolean(DISABLE_CHARTS_JOBS_PROPERTY);

  private static final boolean ldapEnabled = Boolean.getBoolean(ENABLE_LDAP_PROPERTY);

  // system property rebel.ls.backup=false should disable backups, otherwise they're enabled by default
  private static final boolean backupEnabled = !"false".equalsIgnoreCase(System.getProperty(BACKUP_PROPERTY));

  private static final boolean hoursOnCharts = Boolean.getBoolean(HOURS_ON_CHARTS_PROPERTY);

  public static boolean isLogHttpHeaders() {
    return logHttpHeaders;
  }

  public static boolean isLogPerformance() {
    return logPerformance;
  }

  public static boolean isLdapEnabled() {
    return ldapEnabled;
  }

  public static boolean isChartsJobsDisabled() {
    return chartsJobsDisabled;
  }

  public static boolean isHoursOnCharts() {
    return hoursOnCharts;
  }

  /**
   * Relative paths resolve against the process working directory, e.g. "data" started from /opt/ls
   * becomes /opt/ls/data; unlike the backup dir it is not canonicalised.
   */
  public static File getDataDir() {
    String dataDirPath = getDataDirPath();
    File dir = new File(dataDirPath);
    return dir.getAbsoluteFile();
  }

  private static String getDataDirPath() {
    return play.Play.application().configuration().getString(DATA_DIR_PROPERTY);
  }

  public static boolean isBackupEnabled() {
    return backupEnabled;
  }

  /**
   * The backup.dir system property wins; otherwise the path is <dataDir>/backup, e.g. "data" gives
   * "data/backup", made absolute and then canonical.
   */
  public static File getBackupDir() {
    String dataDirPath = System.getProperty(BACKUP_DIR_PROPERTY);
    if (dataDirPath == null) {
      dataDirPath = getDataDirPath() + File.separator + "backup";
    }
    File dir = new File(dataDirPath);
    File abs = dir.getAbsoluteFile();
    try {
      // If canonicalisation fails, the absolute path is returned and the failure is only logged at
      // debug level.
      abs = abs.getCanonicalFile();
    } catch (IOException e) {
      log.debug("File operation failed: {}", abs, e);
    }
    return abs;
  }

  public static String getInternalDbPath() {
    // Appends ".h2.db" to the configured value, e.g. "db/internal" becomes "db/internal.h2.db".
    return Play.application().configuration().getString(Constants.INTERNAL_DB_URL_PROPERTY) + ".h2.db";
  }

  public static void updateMiscSettings(MiscSettingsForm miscSettingsForm) {
    // Saving comes before the reset, so any getter that reloads after the reset reads the newly
    // stored values.
    Setting.saveMiscSettings(miscSettingsForm);
    resetCachedSettings();
  }

  /**
   * Null means not loaded yet. If the stored setting itself is null, the field stays null and is
   * fetched again on every call.
   */
  private static Boolean forbidOfflineTokens;
  private static Boolean allowUsageReporting;
  private static Boolean sendEmailWhenSeatsRunningOut;
  private static Boolean overrideAverageRedeployTime;

  private static Integer averageRedeployTime;

  private static synchronized void resetCachedSettings() {
    forbidOfflineTokens = null;
    allowUsageReporting = null;
    sendEmailWhenSeatsRunningOut = null;
    overrideAverageRedeployTime = null;
    averageRedeployTime = null;
  }

  public static synchronized boolean isForbidOfflineTokens() {
    if (forbidOfflineTokens == null) {
      forbidOfflineTokens = Setting.getMiscSettings().isForbidOfflineTokens();
    }
    return MiscUtil.isTrue(forbidOfflineTokens);
  }

  public static synchronized boolean isAllowUsageReporting() {
    // The system property is checked on every call before the cache and always overrides the
    // stored setting; this result is never cached.
    if (Boolean.getBoolean(DISABLE_REPORTING_PROPERTY)) {
      return false;
    }
    if (allowUsageReporting == null) {
      allowUsageReporting = Setting.getMiscSettings().isAllowUsageReporting();
    }
    return MiscUtil.isTrue(allowUsageReporting);
  }

  public static synchronized boolean isSendEmailWhenSeatsRunningOut() {
    if (sendEmailWhenSeatsRunningOut == null) {
      sendEmailWhenSeatsRunningOut = Setting.getMiscSettings().isSendEmailWhenSeatsRunningOut();
    }
    return MiscUtil.isTrue(sendEmailWhenSeatsRunningOut);
  }

  public static synchronized boolean isOverrideAverageRedeployTime() {
    if (overrideAverageRedeployTime == null) {
      overrideAverageRedeployTime = Setting.getMiscSettings().isOverrideAverageRedeployTime();
    }
    return MiscUtil.isTrue(overrideAverageRedeployTime);
  }

  public static synchronized int getAverageRedeployTime() {
    if (averageRedeployTime == null) {
      String averageRedeployTimeStr = Setting.getMiscSettings().getAverageRedeployTime();
      // NumberUtils.toInt falls back to 146 seconds when the stored string is null or not an
      // integer, e.g. "90" gives 90 and "abc" gives 146; the result is never null, so it is cached
      // until the next reset.
      averageRedeployTime = NumberUtils.toInt(averageRedeployTimeStr, DEFAULT_REDEPLOY_TIME_SECONDS);
    }
    return averageRedeployTime;
  }

}
