/*
 * One shared instance is handed out by getInstance. Each run checks every SeatPoolType on its own,
 * and pools within their limit are left untouched.
 */
package com.talnolio.ls.jobs;

import java.util.List;

import models.License;
import models.SeatPoolType;
import models.SeatReservation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * When licenses run out, a pool can hold more managed reservations than its valid licenses have
 * seats: the newest reservations over the limit are deactivated.
 */
public class LicenseInvalidatorJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(LicenseInvalidatorJob.class);

  private static LicenseInvalidatorJob INSTANCE = new LicenseInvalidatorJob();

  private LicenseInvalidatorJob() {
  }

  public static synchronized LicenseInvalidatorJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    int total = 0;
    for (SeatPoolType pool : SeatPoolType.values()) {
      // For example, 12 reserved seats against 10 managed license seats give an excess of 2.
      int excess = SeatReservation.getReservedSeatCount(pool) - License.getTotalManagedSeatsCount(pool);
      // An excess of zero or less means the pool fits its licenses.
      if (excess <= 0) {
        continue;
      }
      // Newest first, with id breaking ties on equal reservedAt. setMaxRows limits the result to
      // exactly the excess, e.g. the 2 newest reservations.
      List<SeatReservation> newest = SeatReservation.find.where().eq("isActive", true).eq("seatPoolType", pool)
          .order("reservedAt desc, id desc").setMaxRows(excess).findList();
      for (SeatReservation reservation : newest) {
        reservation.setActive(false);
        reservation.save();
      }
      total += newest.size();
    }
    log.info("LicenseInvalidatorJob run, deactivated seat reservations: {}", total);
  }

  @Override
  public String toString() {
    return "LicenseInvalidatorJob";
  }
}
