/*
 * Ebean finder that queries LicenseServerUser entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class LicenseServerUserFinder extends Model.Finder<Long, LicenseServerUser> {
  LicenseServerUserFinder() {
    super(Long.class, LicenseServerUser.class);
  }
}
