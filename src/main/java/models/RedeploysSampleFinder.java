/*
 * Ebean finder that queries RedeploysSample entities by their Long id.
 */
package models;

import com.avaje.ebean.Model;

final class RedeploysSampleFinder extends Model.Finder<Long, RedeploysSample> {
  RedeploysSampleFinder() {
    super(Long.class, RedeploysSample.class);
  }
}
