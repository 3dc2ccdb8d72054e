/*
 * Ebean finder that queries SeatReservation entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class SeatReservationFinder extends Model.Finder<Long, SeatReservation> {
  SeatReservationFinder() {
    super(Long.class, SeatReservation.class);
  }
}
