/*
 * shouldNotify reads java.specification.version and decides whether the job applies at all. run
 * sends at most one mail per thirty-day period. The time of the last successful send is stored as
 * epoch milliseconds under LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.Constants;
import com.talnolio.ls.util.email.MailService;
import com.talnolio.ls.util.email.MailServiceFactory;

import models.InternalStorage;
import models.Setting;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Daily, only while the server runs on a Java older than 11: mails the administrators that Java
 * should be updated, at most once in 30 days (LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA).
 */
public class OldJavaNotifierJob implements Runnable {

  static final Logger log = LoggerFactory.getLogger(OldJavaNotifierJob.class);
  static final int MIN_JAVA = 11;

  public static boolean shouldNotify() {
    return javaMajorVersion(System.getProperty("java.specification.version")) < MIN_JAVA;
  }

  /**
   * "1.8" is 8, "11" is 11.
   */
  static int javaMajorVersion(String specVersion) {
    // A version without a dot, such as "17", gives one part, and that part is parsed.
    String[] parts = specVersion.split("\\.");
    // Only a leading "1" followed by a second part switches to that second part, so "1.8" gives 8
    // and "9" gives 9. A non-numeric part throws NumberFormatException.
    return Integer.parseInt("1".equals(parts[0]) && parts.length > 1 ? parts[1] : parts[0]);
  }

  @Override
  public void run() {
    Long last = InternalStorage.getLongValue(InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA);
    // The run stops if mail is not configured or the last mail is newer than the cutoff. For
    // example, a mail sent 10 days ago blocks it, while one sent 31 days ago or none at all lets
    // it through.
    if (!Setting.isMailServiceConfigured()
        || last != null && last > DateUtils.addDays(new java.util.Date(), -Constants.THIRTY_DAYS).getTime()) {
      return;
    }
    String result = MailServiceFactory.getMailService().sendToAdministrators("Please update Java of your License Server",
        "Hi!\n\nYour License Server runs on Java " + System.getProperty("java.version") + ", which is out of date."
            + " Please update it to Java " + MIN_JAVA + " or newer.\n");
    if (MailService.SUCCESS.equals(result)) {
      // The timestamp is stored only after a successful send. A failure is retried on the next
      // run.
      InternalStorage entry = InternalStorage.findByKey(InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA);
      entry.setValue(String.valueOf(System.currentTimeMillis()));
      entry.save();
    } else {
      log.warn("Failed sending the old Java mail: {}", result);
    }
  }

  @Override
  public String toString() {
    return "OldJavaNotifierJob";
  }
}
