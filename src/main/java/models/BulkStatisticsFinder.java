/*
 * Ebean finder that queries BulkStatistics entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class BulkStatisticsFinder extends Model.Finder<Long, BulkStatistics> {
  BulkStatisticsFinder() {
    super(Long.class, BulkStatistics.class);
  }
}
