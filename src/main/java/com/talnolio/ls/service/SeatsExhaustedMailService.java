package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.service.seats.SeatExhaustionNotification;
import com.talnolio.ls.service.seats.SeatExhaustionNotification$AllNotification;
import com.talnolio.ls.service.seats.SeatExhaustionNotification$SoonNotification;
import com.talnolio.ls.util.NonBlockingBoundedQueueExecutor;

import java.util.concurrent.Executors;

import models.License;
import models.SeatPoolType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SeatsExhaustedMailService {
  final static Logger logger = LoggerFactory.getLogger(SeatsExhaustedMailService.class);
  /**
   * One worker thread, with the queue bounded by the number of notification subjects, currently
   * five.
   */
  final static NonBlockingBoundedQueueExecutor notificationExecutor = new NonBlockingBoundedQueueExecutor(Executors.newSingleThreadExecutor(), SeatsExhaustedMailService$NotificationSubject.values().length);

  public static void scheduleOnCommit(LicenseType licenseType, SeatPoolType seatPoolType) {
    // Must be called inside an Ebean transaction. The check then runs after commit and sees the
    // committed seat counts.
    Ebean.currentTransaction().register(new ScheduleNotificationCallback(licenseType, seatPoolType));
  }

  static SeatExhaustionNotification createNotification(SeatsExhaustedMailService$NotificationSubject notificationSubject) {
    int totalSeats = License.getTotalSeatsCount(notificationSubject.licenseType, notificationSubject.seatPoolType);
    int usedSeatsCount = License.getUsedSeatsCount(notificationSubject.licenseType, notificationSubject.seatPoolType);

    int freeSeats = totalSeats - usedSeatsCount;

    logger.debug("NotificationSubject {} - TotalSeats {} UsedSeatsCount {} freeSeats {}", notificationSubject, totalSeats, usedSeatsCount, freeSeats);

    // "All exhausted" takes precedence over "soon".
    if (freeSeats == 0) {
      logger.debug("No free seats - send SeatExhaustionAllNotification");
      return new SeatExhaustionNotification$AllNotification(notificationSubject);
    }
    // Pools of 10 seats or fewer warn only at exactly one free seat. Larger pools warn at 90%
    // used, truncated. Example: with 25 seats, (int) 22.5 = 22, so 22 used (3 free) triggers.
    if (totalSeats <= 10) {
      if (freeSeats == 1) {
        logger.debug("One free seat - send SeatExhaustionSoonNotification");
        return new SeatExhaustionNotification$SoonNotification(notificationSubject, 1);
      }
    } else {
      if (usedSeatsCount >= (int) (totalSeats * 0.9)) {
        logger.debug("usedSeatsCount >= 90% of totalSeats  - send SeatExhaustionSoonNotification");
        return new SeatExhaustionNotification$SoonNotification(notificationSubject, freeSeats);
      }
    }

    // Null means no threshold is reached and nothing is sent.
    return null;
  }
}
