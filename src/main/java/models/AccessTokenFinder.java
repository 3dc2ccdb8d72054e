/*
 * Ebean finder that queries AccessToken entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class AccessTokenFinder extends Model.Finder<Long, AccessToken> {
  AccessTokenFinder() {
    super(Long.class, AccessToken.class);
  }
}
