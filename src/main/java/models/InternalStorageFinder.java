/*
 * Ebean finder that queries InternalStorage entities by their String id.
 */
package models;

import com.avaje.ebean.Model;

final class InternalStorageFinder extends Model.Finder<String, InternalStorage> {
  InternalStorageFinder() {
    super(String.class, InternalStorage.class);
  }
}
