/*
 * Ebean finder that queries Setting entities by their String id.
 */
package models;

import com.avaje.ebean.Model;

final class SettingFinder extends Model.Finder<String, Setting> {
  SettingFinder() {
    super(String.class, Setting.class);
  }
}
