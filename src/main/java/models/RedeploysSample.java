/*
 * Stores redeploy counts per token and period, and turns them into hours saved. The weekly and
 * all-time figures sum day-period samples for a product through a native SQL join to access_token;
 * toHours then multiplies by the seconds per redeploy taken from the settings.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.talnolio.ls.Constants;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Redeploys per token and period; interval is the Calendar field of the period (day, month, year).
 */
@Entity
public class RedeploysSample extends KeyedEntity {

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt;

  private int value;

  @ManyToOne
  private AccessToken token;

  /**
   * sumDaySamples matches only Calendar.DAY_OF_MONTH, so month and year samples never enter the
   * hour totals.
   */
  private int interval;

  public static final Model.Finder<Long, RedeploysSample> find = new RedeploysSampleFinder();

  public static int getTotalCount() {
    return find.findRowCount();
  }

  public static long getRedeploysLastWeek(Product product) {
    // The window starts exactly seven days before the current moment, not at midnight.
    return sumDaySamples(product, DateUtils.addDays(new Date(), -7));
  }

  public static double getHoursSavedLastWeek(Product product) {
    return toHours(getRedeploysLastWeek(product));
  }

  public static double getHoursSavedAllTime(Product product) {
    // Date(0) is the epoch, so every day sample counts.
    return toHours(sumDaySamples(product, new Date(0)));
  }

  /**
   * Each redeploy saves the average redeploy time: the configured one when overridden, else the
   * default.
   */
  public static double toHours(long redeploys) {
    int seconds = Constants.DEFAULT_REDEPLOY_TIME_SECONDS;
    if (Setting.getMiscSettings().isOverrideAverageRedeployTime()) {
      // A blank or non-numeric override falls back to the default through NumberUtils.toInt.
      seconds = NumberUtils.toInt(Setting.getMiscSettings().getAverageRedeployTime(), seconds);
    }
    // Long arithmetic, then a floating division: 120 redeploys at 30 seconds gives 3600 / 3600.0 =
    // 1.0 hour.
    return redeploys * seconds / 3600.0;
  }

  public static long sumDaySamples(Product product, Date since) {
    // The product is matched by its constant name, as the enum is stored.
    Long sum = Ebean.createSqlQuery(
        "SELECT SUM(rs.value) AS s FROM redeploys_sample rs"
            + " JOIN access_token at ON at.id = rs.token_id"
            + " WHERE rs.interval = :interval AND rs.created_at >= :since AND at.product = :product")
        .setParameter("interval", Calendar.DAY_OF_MONTH)
        .setParameter("since", since)
        .setParameter("product", product.name())
        .findUnique().getLong("s");
    // SUM yields NULL when no sample matches, which becomes 0.
    return sum == null ? 0 : sum;
  }
}
