/*
 * Orders licenses by upload time, earliest first, using the timestamps' natural ordering.
 */
package models;

import java.util.Comparator;

final class LicenseUploadTimeComparator implements Comparator<License> {
  @Override
  public int compare(License o1, License o2) {
    return o1.uploadedAt.compareTo(o2.uploadedAt);
  }
}
