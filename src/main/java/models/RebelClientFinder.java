/*
 * Ebean finder that queries RebelClient entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class RebelClientFinder extends Model.Finder<Long, RebelClient> {
  RebelClientFinder() {
    super(Long.class, RebelClient.class);
  }
}
