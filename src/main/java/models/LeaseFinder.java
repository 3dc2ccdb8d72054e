/*
 * Ebean finder that queries Lease entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class LeaseFinder extends Model.Finder<Long, Lease> {
  LeaseFinder() {
    super(Long.class, Lease.class);
  }
}
