/*
 * Removes old rows directly with SQL, without loading entities. A single shared instance is handed
 * out by getInstance. Each run computes one cutoff, thirty days back from now, and uses it for
 * both deletes.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Constants;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deletes expired leases and hourly seat samples older than thirty days; daily and coarser samples
 * stay.
 */
public class DataPurgerJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(DataPurgerJob.class);

  private static DataPurgerJob INSTANCE = new DataPurgerJob();

  private DataPurgerJob() {
  }

  public static synchronized DataPurgerJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    Date cutoff = DateUtils.addDays(new Date(), -Constants.THIRTY_DAYS);
    // Active leases are kept however old they are. Only inactive leases whose validUntil is before
    // the cutoff go.
    int leases = Ebean.createSqlUpdate("DELETE FROM lease WHERE is_active = false AND valid_until < :cutoff")
        .setParameter("cutoff", cutoff).execute();
    // Only rows whose interval equals the Calendar.HOUR_OF_DAY code are deleted. Samples with any
    // other interval stay at every age.
    int samples = Ebean.createSqlUpdate("DELETE FROM seats_sample WHERE interval = :interval AND created_at < :cutoff")
        .setParameter("interval", java.util.Calendar.HOUR_OF_DAY).setParameter("cutoff", cutoff).execute();
    log.info("DataPurgerJob run, deleted leases: {}, hourly seat samples: {}", leases, samples);
  }

  @Override
  public String toString() {
    return "DataPurgerJob";
  }
}
