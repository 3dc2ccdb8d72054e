/*
 * Ebean finder that queries License entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class LicenseFinder extends Model.Finder<Long, License> {
  LicenseFinder() {
    super(Long.class, License.class);
  }
}
