package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for BulkStatistics entities, looked up by Long id.
 */
final class BulkStatisticsFinder extends Model.Find<Long, BulkStatistics> {}
