package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for LicenseServerUser entities, looked up by Long id.
 */
final class LicenseServerUserFinder extends Model.Find<Long, LicenseServerUser> {}
