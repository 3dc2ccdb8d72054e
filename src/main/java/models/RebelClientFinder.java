package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for RebelClient entities, looked up by Long id.
 */
final class RebelClientFinder extends Model.Find<Long, RebelClient> {}
