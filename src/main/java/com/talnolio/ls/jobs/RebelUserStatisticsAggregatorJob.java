/*
 * One shared instance is handed out by getInstance. run evaluates aggregate inside an Ebean
 * transaction through RebelUserStatisticsCallable and only logs the resulting count.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Constants;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counts the users that redeployed in the last thirty days.
 */
public class RebelUserStatisticsAggregatorJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(RebelUserStatisticsAggregatorJob.class);

  private static RebelUserStatisticsAggregatorJob INSTANCE = new RebelUserStatisticsAggregatorJob();

  private RebelUserStatisticsAggregatorJob() {
  }

  public static synchronized RebelUserStatisticsAggregatorJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    Integer users = (Integer) Ebean.execute(new RebelUserStatisticsCallable(this));
    log.info("RebelUserStatisticsAggregatorJob run, users with redeploys in the last 30 days: {}", users);
  }

  int aggregate() {
    // Bulk statistics rows are per client, so the join to rebel_client maps them to users, and
    // COUNT DISTINCT counts each user once however many clients or rows they have. Rows with zero
    // redeploys do not count. An aggregate query always returns one row, so findUnique has a
    // result; with no matches, c is 0.
    return Ebean.createSqlQuery("SELECT COUNT(DISTINCT rc.rebel_user_id) AS c FROM bulk_statistics bs"
        + " JOIN rebel_client rc ON rc.id = bs.rebel_id WHERE bs.created_at >= :since AND bs.redeploys > 0")
        .setParameter("since", DateUtils.addDays(new Date(), -Constants.THIRTY_DAYS))
        .findUnique().getInteger("c");
  }

  @Override
  public String toString() {
    return "RebelUserStatisticsAggregatorJob";
  }
}
