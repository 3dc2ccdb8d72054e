/*
 * Saves audit events. Each event holds its type, its user and a JSON string describing the related
 * object. createEvent builds that description with describe and saves the event. logEvent and
 * logEventWithData only pass through to createEvent. countCurrentMonthBlocks reads the saved
 * events back to count user removals.
 */
package com.talnolio.ls.repositories;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import models.AccessGroup;
import models.Event;
import models.EventType;
import models.License;
import models.LicenseServerUser;
import models.RebelUser;
import models.Role;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

import play.libs.Json;

/**
 * Writes the audit log. The entity an event is about is kept as a JSON description with the keys
 * the event list shows.
 */
public abstract class EventRepository {

  public static Event createEvent(EventType type, LicenseServerUser user, Object entity) {
    // With no entity, the event is saved without a description.
    Event event = new Event(type, user, entity == null ? null : describe(entity).toString());
    event.save();
    return event;
  }

  public static Event logEvent(EventType type, LicenseServerUser user, Object entity) {
    return createEvent(type, user, entity);
  }

  public static Event logEventWithData(EventType type, LicenseServerUser user, Map<String, String> data) {
    // A map has no branch of its own in describe, so its entries are serialised as the fields of a
    // JSON object.
    return createEvent(type, user, data);
  }

  /**
   * Users blocked since the first of the current month, 00:00.
   */
  public static long countCurrentMonthBlocks() {
    // DateUtils.truncate works in the JVM's default time zone, so the month starts at local
    // midnight on the first.
    Date monthStart = DateUtils.truncate(new Date(), Calendar.MONTH);
    return Event.find.where().eq("type", EventType.REBEL_USER_REMOVAL).ge("createdAt", monthStart).findRowCount();
  }

  /**
   * Known entity types are reduced to the few keys the event list shows. Any other value is
   * serialised whole by Jackson and must come out as a JSON object for the cast to hold.
   */
  private static ObjectNode describe(Object entity) {
    ObjectNode node = Json.newObject();
    if (entity instanceof RebelUser) {
      node.put("email", ((RebelUser) entity).getEmail());
    } else if (entity instanceof Role) {
      node.put("name", ((Role) entity).getName());
    } else if (entity instanceof License) {
      License license = (License) entity;
      node.put("licensee", license.getLicensee());
      node.put("seats", license.getSeats());
      // Dates are written as yyyy-MM-dd. A licence without an end date gets a JSON null.
      node.put("validUntil", license.getValidUntil() == null ? null : DateFormatUtils.ISO_DATE_FORMAT.format(license.getValidUntil()));
      node.put("product", license.getSeatPoolType().getDescription());
    } else if (entity instanceof AccessGroup) {
      AccessGroup group = (AccessGroup) entity;
      node.put("name", group.getName());
      node.put("token", group.getAuthToken());
    } else if (entity instanceof LicenseServerUser) {
      LicenseServerUser user = (LicenseServerUser) entity;
      node.put("id", user.getId());
      node.put("email", user.getEmail());
      // The role is nested as an object with its own name key.
      node.putObject("role").put("name", Role.toStringShort(user.getRole()));
    } else {
      return (ObjectNode) Json.toJson(entity);
    }
    return node;
  }
}
