/*
 * Fills the gap between the newest hourly sample and the present, one window at a time.
 * SamplerTimeWindowCalculator picks each window from the unsampled span. Every access token gets a
 * row holding the count of leases alive during that window. A token whose group is a total token
 * counts every lease of its product rather than only its own leases. The loop stops when the
 * calculator marks the window to be skipped. It returns how many rows were written over all
 * windows.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnSampledDataTimeWindowDto;
import com.talnolio.ls.service.SamplerTimeWindowCalculator;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

import models.AccessToken;
import models.SeatsSample;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes one hourly sample (interval 11) per token for every whole hour not sampled yet: the
 * leases of the token that were held during the hour. A total token counts the leases of all
 * tokens of its product.
 */
public class SeatsSamplerJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(SeatsSamplerJob.class);

  private static SeatsSamplerJob INSTANCE = new SeatsSamplerJob();

  private SeatsSamplerJob() {
  }

  public static synchronized SeatsSamplerJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    Integer count = (Integer) Ebean.execute(new SeatsSamplerCallable(this));
    log.info("SeatsSamplerJob run, samples written: {}", count);
  }

  int sampleSeats() {
    int written = 0;
    Date newest = SeatsSample.findNewestSeatsSampleTime();
    // Sampling resumes one hour after the newest stored sample. Before any sample exists, it
    // starts at the creation time of the oldest lease.
    Date start = newest == null ? findOldestLeaseTime() : DateUtils.addHours(newest, 1);
    while (true) {
      // Now is read again on each pass, so windows that close while the loop runs are also
      // sampled.
      Calendar now = Calendar.getInstance();
      SamplerTimeWindowDto window = SamplerTimeWindowCalculator.calculate(
          new UnSampledDataTimeWindowDto(CalendarUtil.toCalendar(start), now), now);
      if (window.skip) {
        return written;
      }
      // Fetching the group with the tokens serves the getGroup() call made for each token.
      for (AccessToken token : AccessToken.find.fetch("group").findList()) {
        boolean total = token.getGroup().isTotalToken();
        // The condition counts a lease that overlaps the window at any point. For a 10:00–11:00
        // window, a lease created at 9:30 and valid until 10:15 counts, while one created at 11:00
        // does not.
        SqlRow row = Ebean.createSqlQuery("SELECT COUNT(*) AS c FROM lease l JOIN access_token t ON t.id = l.token_id"
            + " WHERE l.created_at < :end AND l.valid_until >= :start"
            + (total ? " AND t.product = :product" : " AND t.id = :token"))
            .setParameter("start", window.start).setParameter("end", window.end)
            .setParameter(total ? "product" : "token", total ? token.getProduct().name() : token.getId())
            .findUnique();
        // The sample is stamped with the window start, and its interval is Calendar.HOUR_OF_DAY
        // (11), which the aggregator later reads as hourly.
        Ebean.createSqlUpdate("INSERT INTO seats_sample (id, created_at, value, token_id, interval)"
            + " VALUES (seats_sample_seq.nextval, :at, :value, :token, :interval)")
            .setParameter("at", window.start).setParameter("value", row.getInteger("c"))
            .setParameter("token", token.getId()).setParameter("interval", Calendar.HOUR_OF_DAY).execute();
        written++;
      }
      // The next window begins where this one ended, so windows never overlap or leave a gap.
      start = window.end;
    }
  }

  private static Date findOldestLeaseTime() {
    // MIN gives null when the lease table is empty.
    return Ebean.createSqlQuery("SELECT MIN(created_at) AS oldest FROM lease").findUnique().getTimestamp("oldest");
  }

  @Override
  public String toString() {
    return "SeatsSamplerJob";
  }
}
