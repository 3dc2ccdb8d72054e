/*
 * Ebean finder that queries SeatsSample entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class SeatsSampleFinder extends Model.Finder<Long, SeatsSample> {
  SeatsSampleFinder() {
    super(Long.class, SeatsSample.class);
  }
}
