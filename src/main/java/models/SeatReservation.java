/*
 * Records that a user holds one managed seat in a pool, with the client and token it was taken
 * through, and counts active seats. Every query here filters on isActive, so clearing the flag
 * frees the seat from all counts without deleting the row.
 */
package models;

import com.avaje.ebean.Model;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A managed seat of a pool, bound to a user through the client and token that took it.
 */
@Entity
public class SeatReservation extends KeyedEntity {

  /**
   * Required; findAllActive matches on the user's id, so the user must already be saved.
   */
  @ManyToOne(optional = false)
  private RebelUser rebelUser;

  @ManyToOne
  private RebelClient rebelClient;

  @ManyToOne
  private AccessToken accessToken;

  /**
   * A reservation whose pool is null counts for none of the named pools.
   */
  @Enumerated(EnumType.STRING)
  private SeatPoolType seatPoolType;

  /**
   * New reservations start active.
   */
  private boolean isActive = true;

  @Temporal(TemporalType.TIMESTAMP)
  private Date reservedAt = new Date();

  /**
   * Set only at construction and through setUpdatedAt; saving does not refresh it.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date updatedAt = new Date();

  public static final Model.Finder<Long, SeatReservation> find = new SeatReservationFinder();

  public static List<SeatReservation> findAllActive(RebelUser user) {
    return find.where().eq("isActive", true).eq("rebelUser.id", user.getId()).findList();
  }

  /**
   * Active reservations on tokens of the product.
   */
  public static int getReservedSeatCount(Product product) {
    // Goes through the token's product, not the pool: a RebelSuite reservation taken with a JRebel
    // token counts here for JRebel, but in the pool overload only for RebelSuite. Reservations
    // without a token are not counted.
    return find.where().eq("isActive", true).eq("accessToken.product", product).findRowCount();
  }

  public static int getReservedSeatCount(SeatPoolType pool) {
    // License.getUsedSeatsCount uses this count as the used managed seats of a pool.
    return find.where().eq("isActive", true).eq("seatPoolType", pool).findRowCount();
  }

  public RebelUser getRebelUser() {
    return rebelUser;
  }

  public void setRebelUser(RebelUser rebelUser) {
    this.rebelUser = rebelUser;
  }

  public RebelClient getRebelClient() {
    return rebelClient;
  }

  public void setRebelClient(RebelClient rebelClient) {
    this.rebelClient = rebelClient;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(AccessToken accessToken) {
    this.accessToken = accessToken;
  }

  public SeatPoolType getSeatPoolType() {
    return seatPoolType;
  }

  public void setSeatPoolType(SeatPoolType seatPoolType) {
    this.seatPoolType = seatPoolType;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActive(boolean active) {
    isActive = active;
  }
}
