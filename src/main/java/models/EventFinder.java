package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for Event entities, looked up by Long id.
 */
final class EventFinder extends Model.Finder<Long, Event> {
  EventFinder() {
    super(Long.class, Event.class);
  }
}
