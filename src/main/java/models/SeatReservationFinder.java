package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for SeatReservation entities, looked up by Long id.
 */
final class SeatReservationFinder extends Model.Find<Long, SeatReservation> {}
