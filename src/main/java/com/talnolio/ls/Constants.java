package com.talnolio.ls;

import java.util.concurrent.TimeUnit;

/**
 * Classes implement this interface to use the names unqualified.
 */
public interface Constants {

  // override the playframework context path?
  String APPLICATION_CONTEXT_PROPERTY = "application.context";

  // enable the developer REST api?
  String ENABLE_DEV_API_PROPERTY = "rebel.ls.enableDevApi";

  String IGNORE_DUPLICATE_PROPERTY = "rebel.ls.ignoreDuplicate";

  // log the http headers in the routes requests?
  String LOG_HTTP_HEADERS_PROPERTY = "rebel.ls.logHttpHeaders";

  // allow LDAP login?
  String ENABLE_LDAP_PROPERTY = "rebel.ls.enableLdap";

  // log the performance profiling information?
  String LOG_PERFORMANCE_PROPERTY = "rebel.ls.logPerformance";

  // disable the jobs for statistics charts?
  String DISABLE_CHARTS_JOBS_PROPERTY = "rebel.ls.disableChartsJobs";

  String LOG_DIR_PROPERTY = "rebel.ls.logDir";

  String DB_DEFAULT_URL_PROPERTY = "db.default.url";

  /**
   * Read through the Play configuration, not as a system property.
   */
  String DATA_DIR_PROPERTY = "rebel.ls.dataDir";

  // use hours as units on the charts on the dashboard?
  String HOURS_ON_CHARTS_PROPERTY = "rebel.ls.hoursOnCharts";

  /**
   * 14 * 86,400 = 1,209,600 seconds, which fits in an int.
   */
  int FOURTEEN_DAYS_IN_SECONDS = (int) TimeUnit.DAYS.toSeconds(14);
  /**
   * 3,600,000 milliseconds.
   */
  int ONE_HOUR_IN_MILLIS = (int) TimeUnit.HOURS.toMillis(1);

  int THIRTY_DAYS = 30;
  double ONE_VALUE = 1;

  int DEFAULT_REDEPLOY_TIME_SECONDS = 2 * 60 + 26; // 146

  String DASHBOARD_TITLE = "Dashboard";
  String LICENSES_TITLE = "Licenses";
  String SUPPORT_TITLE = "Support";
  String SEATS_IN_USE_TITLE = "Seats in Use";
  String TIME_SAVED_TITLE = "Time Saved";
  String ROI_TITLE = "ROI";
  String EVENTS_HISTORY_TITLE = "Events History";
  String WEB_USERS_TITLE = "Web users";
  String PERMISSIONS_TITLE = "Permissions";
  String LDAP_TITLE = "LDAP";
  String MAIL_SERVICE_TITLE = "Mail Service";
  String IP_RESTRICTIONS_TITLE = "IP Restrictions";
  String MISCELLANEOUS_SETTINGS_TITLE = "Miscellaneous Settings";
  String USER_PROFILE_TITLE = "User Profile";
  String BACKUP_AND_EXPORT_TITLE = "Backup & Export";
  String LICENSE_MIGRATION_TITLE = "Vendor License Management Migration";
  String GROUPS_TITLE = "Groups";
  String USERS_TITLE = "Users";

  // when the value is 'false', the backup feature will be disabled
  String BACKUP_PROPERTY = "rebel.ls.backup";

  /**
   * When unset, backups go to a "backup" folder inside the data directory.
   */
  String BACKUP_DIR_PROPERTY = "rebel.ls.backup.dir";

  String HTTP_ADDRESS_PROPERTY = "http.address";

  String HTTP_PORT_PROPERTY = "http.port";

  /**
   * The internal database file path is this value plus ".h2.db".
   */
  String INTERNAL_DB_URL_PROPERTY = "rebel.ls.internal.dbUrl";

  String ENABLE_DEPRECATED_REST_APIS_PROPERTY = "rebel.ls.enableDeprecatedRestApis";

  String ENABLE_DEPRECATED_REST_APIS2_PROPERTY = "rebel.ls.enableDeprecatedRestApis2";

  String IGNORE_MAC_PROPERTY = "rebel.ls.ignoreMac";

  String HOST_PROPERTY = "rebel.ls.host";

  /**
   * Checked on each reporting call; any value but "true" leaves the decision to the stored
   * setting.
   */
  String DISABLE_REPORTING_PROPERTY = "rebel.ls.disableReporting";

  String LOG_FILE_PROPERTY = "rebel.ls.logfile";

  String FORBID_WEB_SHUTDOWN_PROPERTY = "rebel.ls.forbidWebShutdown";
}
