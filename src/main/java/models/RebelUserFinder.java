/*
 * Ebean finder that queries RebelUser entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class RebelUserFinder extends Model.Finder<Long, RebelUser> {
  RebelUserFinder() {
    super(Long.class, RebelUser.class);
  }
}
