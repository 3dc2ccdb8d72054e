/*
 * Stores audit events as Ebean entities. The three-argument constructor records the type, the
 * acting user and a JSON text description, and getDescription turns that text back into a JSON
 * tree.
 */
package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import play.libs.Json;

/**
 * An audit log entry: what happened, when, by whom (null for the system), with its details as
 * JSON.
 */
@Entity
public class Event extends KeyedEntity {

  @Enumerated(EnumType.STRING)
  private EventType type;

  @Temporal(TemporalType.TIMESTAMP)
  private Date createdAt = new Date();

  @ManyToOne
  private LicenseServerUser user;

  @Column(length = 4000)
  private String description;

  public static final Model.Finder<Long, Event> find = new EventFinder();

  /**
   * Needed by the JPA mapping, which builds entities without arguments.
   */
  public Event() {
  }

  public Event(EventType type, LicenseServerUser user, String description) {
    this.type = type;
    this.user = user;
    this.description = description;
  }

  public EventType getType() {
    return type;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public LicenseServerUser getUser() {
    return user;
  }

  public JsonNode getDescription() {
    if (description == null) {
      // Events stored without details read as an empty JSON object instead of null.
      return Json.newObject();
    }
    // The text is parsed again on every call, so changes to the returned tree are not stored.
    return Json.parse(description);
  }
}
