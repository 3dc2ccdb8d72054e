/*
 * Builds coarser seat samples from finer ones in the seats_sample table. The daily pass reads
 * hourly rows, the monthly pass reads daily rows, and each keeps the highest value per token and
 * period. Each pass deletes the target rows of its recent window and inserts them again. run()
 * does the daily pass before the monthly one, so the monthly pass reads the daily rows just
 * rewritten. Each pass goes through Ebean.execute with a SampleAggregationCallable that is given
 * this job, the period name and the day count.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rolls seat samples up: hourly (interval 11) into daily (5) and daily into monthly (2) rows, each
 * the highest value of the token in the period. Periods starting within the last given days are
 * written again on every run.
 */
public class SampleAggregatorJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(SampleAggregatorJob.class);

  private static SampleAggregatorJob INSTANCE = new SampleAggregatorJob();

  private SampleAggregatorJob() {
  }

  public static synchronized SampleAggregatorJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    // With 2 days, a run at 10:30 on day 15 gets a window starting at 00:00 on day 13, so that
    // day, the day before and today are rebuilt.
    Integer days = (Integer) Ebean.execute(new SampleAggregationCallable(this, "day", 2));
    // With 62 days, a run on the 15th of a month reaches back into the month two before it. After
    // truncation, that month, the month before and the current month are rebuilt.
    Integer months = (Integer) Ebean.execute(new SampleAggregationCallable(this, "month", 62));
    log.info("SampleAggregatorJob run, daily samples: {}, monthly samples: {}", days, months);
  }

  /**
   * @param period "day" or "month"
   * @return the number of samples written
   */
  int aggregate(String period, int days) {
    boolean month = "month".equals(period);
    // These are the Calendar field numbers stored in the interval column: MONTH is 2, DAY_OF_MONTH
    // is 5 and HOUR_OF_DAY is 11.
    int target = month ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
    int source = month ? Calendar.DAY_OF_MONTH : Calendar.HOUR_OF_DAY;
    // The start is cut to a whole period, and the same bound is used for both the read and the
    // delete. Every target row that gets deleted therefore has all of its source rows read back.
    Date from = DateUtils.truncate(DateUtils.addDays(new Date(), -days), month ? Calendar.MONTH : Calendar.DATE);

    List<SqlRow> rows = Ebean.createSqlQuery("SELECT token_id, created_at, value FROM seats_sample"
        + " WHERE interval = :source AND created_at >= :from")
        .setParameter("source", source).setParameter("from", from).findList();
    // The key is a (token id, period start) list. Lists compare by their elements, so rows of the
    // same token and period land on one entry.
    Map<List<Object>, Integer> max = new LinkedHashMap<List<Object>, Integer>();
    for (SqlRow row : rows) {
      Date periodStart = DateUtils.truncate(row.getTimestamp("created_at"), month ? Calendar.MONTH : Calendar.DATE);
      List<Object> key = java.util.Arrays.<Object>asList(row.getLong("token_id"), periodStart);
      Integer value = row.getInteger("value");
      // The first row of a key is stored as it is; later rows replace it only when larger. Hourly
      // values 3, 7 and 5 on one day give 7.
      if (!max.containsKey(key) || max.get(key) < value) {
        max.put(key, value);
      }
    }

    // Target rows in the window are removed even when no source rows were found. In that case the
    // window ends up empty and the method returns 0.
    Ebean.createSqlUpdate("DELETE FROM seats_sample WHERE interval = :target AND created_at >= :from")
        .setParameter("target", target).setParameter("from", from).execute();
    for (Map.Entry<List<Object>, Integer> entry : max.entrySet()) {
      Ebean.createSqlUpdate("INSERT INTO seats_sample (id, created_at, value, token_id, interval)"
          + " VALUES (seats_sample_seq.nextval, :at, :value, :token, :interval)")
          .setParameter("at", entry.getKey().get(1)).setParameter("value", entry.getValue())
          .setParameter("token", entry.getKey().get(0)).setParameter("interval", target).execute();
    }
    // This equals the number of rows inserted, one per token and period.
    return max.size();
  }

  @Override
  public String toString() {
    return "SampleAggregatorJob";
  }
}
