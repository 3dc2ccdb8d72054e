package com.talnolio.ls.jobs;

import com.talnolio.ls.Constants;

import java.io.File;
import java.util.Date;
import java.util.List;

import models.Lease;
import models.SeatReservation;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Frees managed seats whose reservation has not been used for thirty days. Runs only on a server
 * holding a valid seats-cleanup.key in its root.
 */
public class SeatReservationDeactivatorJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(SeatReservationDeactivatorJob.class);

  static final String KEY_FILE = "seats-cleanup.key";

  private static SeatReservationDeactivatorJob INSTANCE = new SeatReservationDeactivatorJob();

  private SeatReservationDeactivatorJob() {
  }

  public static synchronized SeatReservationDeactivatorJob getInstance() {
    return INSTANCE;
  }

  /**
   * The key is checked with the vendor's key, which is not here: every key file is refused.
   */
  public static boolean hasValidKey() {
    File key = new File(KEY_FILE).getAbsoluteFile();
    if (key.isFile()) {
      log.warn("Refusing {}: its signature cannot be verified", key);
    }
    return false;
  }

  @Override
  public void run() {
    if (!hasValidKey()) {
      log.info("SeatReservationDeactivatorJob skipped: no valid {}", KEY_FILE);
      return;
    }
    log.info("SeatReservationDeactivatorJob run, deactivated seat reservations: {}", deactivateUnused());
  }

  int deactivateUnused() {
    Date before = DateUtils.addDays(new Date(), -Constants.THIRTY_DAYS);
    List<SeatReservation> unused = SeatReservation.find.where().eq("isActive", true).lt("updatedAt", before).findList();
    int count = 0;
    for (SeatReservation reservation : unused) {
      if (reservation.getRebelClient() != null
          && !Lease.findAllActiveByRebel(reservation.getRebelClient().getId()).isEmpty()) {
        continue;
      }
      reservation.setActive(false);
      reservation.save();
      count++;
    }
    return count;
  }

  @Override
  public String toString() {
    return "SeatReservationDeactivatorJob";
  }
}
