package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.SeatsSampleDto;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.time.DateUtils;

@Entity
public class SeatsSample extends KeyedEntity {

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt;

  private int value;

  @ManyToOne
  private AccessToken token;

  private int interval;

  public static final Model.Finder<Long, SeatsSample> find = new SeatsSampleFinder();

  /**
   * Adds up the newest five-minute sample of every total token. All of them must share the latest
   * created_at among interval-5 rows.
   */
  public static SeatsSampleDto getSumOfNewestHourSample() {
    SqlRow sqlRow = Ebean.createSqlQuery(
        "SELECT SUM(ss.value) AS seats_sum, ss.created_at AS sample_time " +
            "  FROM seats_sample ss " +
            "  JOIN access_token at ON at.id = ss.token_id " +
            "  JOIN access_group ag ON ag.id = at.group_id AND ag.is_total_token = true " +
            "  WHERE ss.interval = :interval " +
            "    AND ss.created_at = (SELECT max(created_at) FROM seats_sample WHERE interval = :interval) " +
            "  GROUP BY ss.created_at")
        .setParameter("interval", 5)
        .findUnique();

    // No interval-5 sample exists, so the caller gets a null time and zero seats.
    if (sqlRow == null) {
      return new SeatsSampleDto(null, 0);
    }

    Integer seatsSum = sqlRow.getInteger("seats_sum");
    java.sql.Date sampleDate = sqlRow.getDate("sample_time");

    Calendar sampleTime = Calendar.getInstance();
    sampleTime.setTime(sampleDate);
    return new SeatsSampleDto(sampleTime, seatsSum);
  }

  /**
   * Looks across all intervals and tokens. Returns null when the table is empty, because MAX over
   * no rows yields one NULL row.
   */
  public static Date findNewestSeatsSampleTime() {
    return Ebean.createSqlQuery("SELECT MAX(created_at) latest FROM seats_sample")
        .findUnique()
        .getTimestamp("latest");
  }

  /**
   * Only samples of the product's total token count. The result is null when that token has no
   * samples.
   */
  @Nullable
  public static Date findOldestSeatSample(Product product) {
    AccessToken totalToken = AccessToken.getTotalToken(product);
    SqlRow sqlRow = Ebean
        .createSqlQuery("SELECT MIN(created_at) as min FROM seats_sample WHERE token_id = :token_id")
        .setParameter("token_id", totalToken.getId())
        .findUnique();
    return sqlRow.getTimestamp("min");
  }

  public static int getTotalCount() {
    return find.findRowCount();
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("createdAt", createdAt)
        .append("value", value)
        .append("interval", CalendarUtil.formatInterval(interval))
        .append("token.id", token != null ? token.getId() : null)
        .toString();
  }

  /**
   * Gets average JRebel seats used during the last week.
   * @return the average
   */
  public static double getAverageJRebelSeatsLastWeek() {
    // Month and year below are fixed spans of 30 and 365 days, not calendar units.
    final Date oneWeekAgo = DateUtils.addDays(new Date(), -7);
    return getAverageNumberOfSeatsPerPeriod(oneWeekAgo, Product.JRebel);
  }

  /**
   * Gets average JRebel seats used during the last month.
   * @return the average
   */
  public static double getAverageJRebelSeatsLastMonth() {
    final Date oneMonthAgo = DateUtils.addDays(new Date(), -30);
    return getAverageNumberOfSeatsPerPeriod(oneMonthAgo, Product.JRebel);
  }

  /**
   * Gets average JRebel seats used during the last year.
   * @return the average
   */
  public static double getAverageJRebelSeatsLastYear() {
    final Date oneYearAgo = DateUtils.addDays(new Date(), -365);
    return getAverageNumberOfSeatsPerPeriod(oneYearAgo, Product.JRebel);
  }

  /**
   * Gets average JRebel seats used e.g. from the time first JRebel license was uploaded.
   * @return the average
   */
  public static double getAverageJRebelSeatsAllTime() {
    return getAverageNumberOfSeatsPerPeriod(
        InternalStorage.getFirstJRebelProductLicenseUploadTime(), Product.JRebel);
  }

  /**
   * Gets average seats of the product used per day since the given time.
   * If there are no samples, 0 is returned. The period counts as at least one day.
   *
   * @param fromTime start of the period
   * @param product product
   *
   * @return the average
   */
  static double getAverageNumberOfSeatsPerPeriod(Date fromTime, Product product) {
    final SqlRow sqlRow = Ebean.createSqlQuery(
        "SELECT SUM(ss.value) AS result " +
        "  FROM seats_sample ss " +
        "  JOIN access_token at ON at.id = ss.token_id " +
        "  JOIN access_group ag ON ag.id = at.group_id AND ag.is_total_token = true" +
        "  WHERE ss.interval = :interval AND ss.created_at > :startDate " +
        "   AND at.product = :product ")
        .setParameter("product", product)
        .setParameter("interval", 5)
        .setParameter("startDate", fromTime)
        .findUnique();
    // SUM over no matching rows is NULL, so null here means there were no samples.
    final Double sumSamplesValue = sqlRow.getDouble("result");
    if (sumSamplesValue == null) {
      // no samples available
      return 0;
    }

    // Whole days are truncated and floored at 1. Samples summing to 700 over 7.5 days give 700 / 7
    // = 100. A start 10 hours ago divides by 1.
    final long diffMillis = System.currentTimeMillis() - fromTime.getTime();
    final long diffDays = Math.max(1, TimeUnit.MILLISECONDS.toDays(diffMillis));

    // The result is the sum of all matching samples divided by elapsed days, not a mean over
    // sample count.
    return sumSamplesValue / diffDays;
  }

}
