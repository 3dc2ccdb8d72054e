/*
 * Flags kept for the whole process, one per kind of detected uniqueness violation, that can be
 * raised from any thread and are reported as true properties on identify events until cleared.
 */
package com.talnolio.ls.dto.reporting;

import java.util.concurrent.atomic.AtomicBoolean;

public enum DetectedUniquenessConstraintViolation {
  REBEL_USER("Uniqueness Violation RebelUser"),
  SEAT_RESERVATION("Uniqueness Violation SeatReservation"),
  LEASE("Uniqueness Violation Lease")
  ;

  private final String reportValueName;
  private final AtomicBoolean flag = new AtomicBoolean();

  DetectedUniquenessConstraintViolation(String reportValueName) { this.reportValueName = reportValueName; }

  /**
   * Adds only the raised flags, and an unset flag adds no key at all rather than false. Adding
   * does not clear a flag, so reset must be called separately.
   */
  public static void addSetValuesToEvent(IdentifyEvent event) {
    for(DetectedUniquenessConstraintViolation violation : DetectedUniquenessConstraintViolation.values()) {
      violation.addIfSet(event);
    }
  }

  public void addIfSet(IdentifyEvent event) {
    if(flag.get()) {
      event.addProperty(reportValueName, true);
    }
  }

  public void set() {
    flag.set(true);
  }

  public void reset() {
    flag.set(false);
  }

  public boolean get() {
    return flag.get();
  }

  public String getValueName() {
    return reportValueName;
  }
}
