package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Folds the statistics the clients report one by one into bulk statistics: one row per client and
 * token per run, with the sum of their redeploys. The folded statistics are removed, and bulk
 * statistics are kept for a year.
 */
public class BulkStatisticsSamplerJob implements Runnable {
  static final Logger log = LoggerFactory.getLogger(BulkStatisticsSamplerJob.class);

  private Date cutoff;

  public BulkStatisticsSamplerJob() {
  }

  @Override
  public void run() {
    cutoff = new Date();
    Integer total = (Integer) Ebean.execute(new BulkStatisticsSamplerCallable(this));
    log.info("BulkStatisticsSamplerJob run, bulk statistics written: {}", total);
  }

  int aggregateStatistics() {
    return Ebean.createSqlUpdate("INSERT INTO bulk_statistics (id, rebel_id, token_id, created_at, redeploys)"
        + " SELECT bulk_statistics_seq.nextval, rebel_id, token_id, created_at, redeploys FROM"
        + " (SELECT rebel_id, token_id, MAX(created_at) AS created_at, SUM(redeploys) AS redeploys"
        + " FROM statistics WHERE created_at < :cutoff GROUP BY rebel_id, token_id)")
        .setParameter("cutoff", cutoff).execute();
  }

  int clearStatistics() {
    return Ebean.createSqlUpdate("DELETE FROM statistics WHERE created_at < :cutoff")
        .setParameter("cutoff", cutoff).execute();
  }

  int deleteStatistics() {
    return Ebean.createSqlUpdate("DELETE FROM bulk_statistics WHERE created_at < :before")
        .setParameter("before", DateUtils.addYears(cutoff, -1)).execute();
  }

  @Override
  public String toString() {
    return "BulkStatisticsSamplerJob";
  }
}
