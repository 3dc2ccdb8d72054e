/*
 * Ebean finder that queries Role entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class RoleFinder extends Model.Finder<Long, Role> {
  RoleFinder() {
    super(Long.class, Role.class);
  }
}
