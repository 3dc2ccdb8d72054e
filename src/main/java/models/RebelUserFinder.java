package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for RebelUser entities, looked up by Long id.
 */
final class RebelUserFinder extends Model.Find<Long, RebelUser> {}
