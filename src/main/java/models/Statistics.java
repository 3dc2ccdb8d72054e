/*
 * Persistent record of one client's redeploy statistics under an access token: a redeploy count
 * and a duration, stamped with a creation time. Rows are read through the shared static finder and
 * filled through plain setters. Both associations are mandatory, so a client and a token must be
 * set before the record is saved.
 */
package models;

import com.avaje.ebean.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Statistics extends KeyedEntity {

  @ManyToOne(optional = false)
  private RebelClient rebel;

  @ManyToOne(optional = false)
  private AccessToken token;

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt;

  private int redeploys;

  private int duration;

  public static final Model.Finder<Long, Statistics> find = new StatisticsFinder();

  /**
   * Stamps the current time, so a new record needs no explicit timestamp; setCreatedAt can replace
   * it.
   */
  public Statistics() {
    createdAt = new Date();
  }

  public RebelClient getRebel() {
    return rebel;
  }

  public void setRebel(RebelClient rebel) {
    this.rebel = rebel;
  }

  public AccessToken getToken() {
    return token;
  }

  public void setToken(AccessToken token) {
    this.token = token;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public int getRedeploys() {
    return redeploys;
  }

  public void setRedeploys(int redeploys) {
    this.redeploys = redeploys;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }
}
