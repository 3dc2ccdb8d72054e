/*
 * Records, per report, how many redeploys one client sent under one access token. It counts
 * distinct users of a product from those rows with a native SQL join through the client and token
 * tables. Both public counters call countUsers and differ only in the start date and the minimum
 * redeploys.
 */
package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Redeploys a client reported in bulk under a token, per report.
 */
@Entity
public class BulkStatistics extends KeyedEntity {

  @ManyToOne(optional = false)
  private RebelClient rebel;

  @ManyToOne(optional = false)
  private AccessToken token;

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt = new Date();

  private int redeploys;

  public static final Model.Finder<Long, BulkStatistics> find = new BulkStatisticsFinder();

  public void setRebel(RebelClient rebel) {
    this.rebel = rebel;
  }

  public void setToken(AccessToken token) {
    this.token = token;
  }

  public void setRedeploys(int redeploys) {
    this.redeploys = redeploys;
  }

  public static int getTotalCount() {
    return find.findRowCount();
  }

  /**
   * Distinct users of the product who redeployed in the last 30 days.
   */
  public static long getNumberOfRedeployersLastMonth(Product product) {
    return countUsers(product, DateUtils.addDays(new Date(), -30), true);
  }

  /**
   * Distinct users of the product that sent bulk statistics at all.
   */
  public static long getNumberOfBulkStatsUsers(Product product) {
    return countUsers(product, new Date(0), false);
  }

  private static long countUsers(Product product, Date since, boolean redeployedOnly) {
    return Ebean.createSqlQuery(
        "SELECT COUNT(DISTINCT rc.rebel_user_id) AS c FROM bulk_statistics bs"
            + " JOIN rebel_client rc ON rc.id = bs.rebel_id"
            + " JOIN access_token at ON at.id = bs.token_id"
            + " WHERE at.product = :product AND bs.created_at >= :since AND bs.redeploys >= :min")
        .setParameter("product", product.name())
        .setParameter("since", since)
        .setParameter("min", redeployedOnly ? 1 : 0)
        .findUnique().getLong("c");
  }
}
