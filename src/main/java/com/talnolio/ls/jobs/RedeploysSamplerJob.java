/*
 * run sets tokenId for one token at a time and runs RedeploysListCallable in a transaction for it.
 * Every query method reads that field, so they only make sense while run has it set. Day samples
 * are rebuilt from the newest sampled day onwards. Month and year samples are then rebuilt in full
 * from all day samples. Samples are written with plain SQL through insert.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.AccessToken;
import models.RedeploysSample;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counts each token's redeploys from bulk statistics per day into redeploys samples (interval 5),
 * then sums the days into month (2) and year (1) samples. The newest sampled day and the days
 * after it are counted again on every run.
 */
public class RedeploysSamplerJob implements Runnable {
  static final Logger log = LoggerFactory.getLogger(RedeploysSamplerJob.class);

  /** The token sampled by the current transaction. */
  private Long tokenId;

  public RedeploysSamplerJob() {
  }

  @Override
  public void run() {
    for (AccessToken token : AccessToken.find.findList()) {
      tokenId = token.getId();
      Ebean.execute(new RedeploysListCallable(this));
    }
  }

  List<DatedCount> collectRedeployCounts() {
    // The range starts at the newest day sample itself, so that day is summed again from all its
    // bulk statistics.
    Date from = firstUnsampledDay();
    List<SqlRow> rows = Ebean.createSqlQuery("SELECT created_at, redeploys FROM bulk_statistics"
        + " WHERE token_id = :token AND created_at >= :from")
        .setParameter("token", tokenId).setParameter("from", from).findList();
    // Calendar.DATE truncates to midnight, so each result holds one calendar day's redeploy total.
    return sum(rows, "created_at", "redeploys", Calendar.DATE);
  }

  /**
   * The counts are written in a separate Ebean.execute. Its Integer result is logged as the number
   * of day samples.
   */
  void processCounts(List<DatedCount> counts) {
    Integer written = (Integer) Ebean.execute(new RedeploysSampleCallable(this, counts));
    log.debug("Token {}: {} day samples", tokenId, written);
  }

  int insertDateSamples(List samples) {
    // The samples from the same start day onwards are deleted first, so re-summed days replace
    // their old rows instead of being doubled. Calendar.DAY_OF_MONTH has the same value as the
    // Calendar.DATE used for summing.
    Ebean.createSqlUpdate("DELETE FROM redeploys_sample WHERE token_id = :token AND interval = :interval AND created_at >= :from")
        .setParameter("token", tokenId).setParameter("interval", Calendar.DAY_OF_MONTH)
        .setParameter("from", firstUnsampledDay()).execute();
    for (Object sample : samples) {
      insert(((DatedCount) sample).date, ((DatedCount) sample).count, Calendar.DAY_OF_MONTH);
    }
    return samples.size();
  }

  /**
   * Writes the month or year samples of the token again from its day samples.
   */
  int aggregateSamples(int calendarField) {
    List<SqlRow> rows = Ebean.createSqlQuery("SELECT created_at, value FROM redeploys_sample"
        + " WHERE token_id = :token AND interval = :interval")
        .setParameter("token", tokenId).setParameter("interval", Calendar.DAY_OF_MONTH).findList();
    // For example, with Calendar.MONTH, day samples of 7 on the 3rd and 5 on the 20th of one month
    // become one sample of 12 dated the 1st.
    List<DatedCount> counts = sum(rows, "created_at", "value", calendarField);
    // Every existing sample of this interval for the token is deleted before the fresh sums are
    // inserted, so the rebuild replaces them completely.
    Ebean.createSqlUpdate("DELETE FROM redeploys_sample WHERE token_id = :token AND interval = :interval")
        .setParameter("token", tokenId).setParameter("interval", calendarField).execute();
    for (DatedCount count : counts) {
      insert(count.date, count.count, calendarField);
    }
    return counts.size();
  }

  int countSamples() {
    return RedeploysSample.getTotalCount();
  }

  private Date firstUnsampledDay() {
    Date newest = Ebean.createSqlQuery("SELECT MAX(created_at) AS newest FROM redeploys_sample"
        + " WHERE token_id = :token AND interval = :interval")
        .setParameter("token", tokenId).setParameter("interval", Calendar.DAY_OF_MONTH)
        .findUnique().getTimestamp("newest");
    // With no day sample yet, the epoch is used, so all of the token's bulk statistics are summed.
    return newest == null ? new Date(0) : newest;
  }

  private void insert(Date date, long value, int interval) {
    Ebean.createSqlUpdate("INSERT INTO redeploys_sample (id, created_at, value, token_id, interval)"
        + " VALUES (redeploys_sample_seq.nextval, :at, :value, :token, :interval)")
        .setParameter("at", date).setParameter("value", value)
        .setParameter("token", tokenId).setParameter("interval", interval).execute();
  }

  private static List<DatedCount> sum(List<SqlRow> rows, String dateColumn, String valueColumn, int field) {
    Map<Date, Long> sums = new LinkedHashMap<Date, Long>();
    for (SqlRow row : rows) {
      // Each timestamp is cut down to the start of its period. Periods appear in the order they
      // are first met in rows.
      Date period = DateUtils.truncate(row.getTimestamp(dateColumn), field);
      Long value = row.getLong(valueColumn);
      Long sum = sums.get(period);
      // A null value adds 0. For example, two rows on one day with 3 and 4 give 7 for that day's
      // midnight.
      sums.put(period, (sum == null ? 0 : sum) + (value == null ? 0 : value));
    }
    List<DatedCount> counts = new ArrayList<DatedCount>();
    for (Map.Entry<Date, Long> entry : sums.entrySet()) {
      counts.add(new DatedCount(entry.getValue(), entry.getKey()));
    }
    return counts;
  }

  @Override
  public String toString() {
    return "RedeploysSamplerJob";
  }
}
