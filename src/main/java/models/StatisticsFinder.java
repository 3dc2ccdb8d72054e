/*
 * Ebean finder that queries Statistics entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class StatisticsFinder extends Model.Finder<Long, Statistics> {
  StatisticsFinder() {
    super(Long.class, Statistics.class);
  }
}
