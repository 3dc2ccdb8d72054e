/*
 * Ebean finder that queries AccessGroup entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class AccessGroupFinder extends Model.Finder<Long, AccessGroup> {
  AccessGroupFinder() {
    super(Long.class, AccessGroup.class);
  }
}
