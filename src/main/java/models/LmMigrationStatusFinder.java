/*
 * Ebean finder that queries LmMigrationStatus entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class LmMigrationStatusFinder extends Model.Finder<Long, LmMigrationStatus> {
  LmMigrationStatusFinder() {
    super(Long.class, LmMigrationStatus.class);
  }
}
