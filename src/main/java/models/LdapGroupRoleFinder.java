package models;

import com.avaje.ebean.Model;

/**
 * Ebean finder for LdapGroupRole entities, looked up by Long id.
 */
final class LdapGroupRoleFinder extends Model.Find<Long, LdapGroupRole> {}
