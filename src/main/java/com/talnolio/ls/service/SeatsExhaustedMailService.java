/*
 * Checks after a transaction commits whether a license type's seat pool is full or nearly full,
 * and if so queues an email notification. scheduleOnCommit registers a
 * ScheduleNotificationCallback on the current Ebean transaction.
 * NotificationSubject.scheduleForTypes maps the license type and pool to a subject, and
 * createNotification computes the seat counts on the calling thread. A NotificationRunner holding
 * the subject and the notification is then submitted to one shared single-thread executor. Each
 * subject carries the InternalStorage keys for the last-sent times of the "all seats used" and
 * "soon used" notifications.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.service.seats.SeatExhaustionNotification;
import com.talnolio.ls.util.NonBlockingBoundedQueueExecutor;

import java.util.concurrent.Executors;

import models.InternalStorage;
import models.License;
import models.SeatPoolType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SeatsExhaustedMailService {
  final static Logger logger = LoggerFactory.getLogger(SeatsExhaustedMailService.class);
  /**
   * The queue capacity equals the number of subjects, five, and one thread works through it, so
   * runners never run at the same time.
   */
  final static NonBlockingBoundedQueueExecutor notificationExecutor = new NonBlockingBoundedQueueExecutor(Executors.newSingleThreadExecutor(), NotificationSubject.values().length);

  public static void scheduleOnCommit(LicenseType licenseType, SeatPoolType seatPoolType) {
    // Needs an active Ebean transaction on the calling thread; the check runs through the
    // registered callback, not here.
    Ebean.currentTransaction().register(new ScheduleNotificationCallback(licenseType, seatPoolType));
  }

  static SeatExhaustionNotification createNotification(NotificationSubject notificationSubject) {
    int totalSeats = License.getTotalSeatsCount(notificationSubject.licenseType, notificationSubject.seatPoolType);
    int usedSeatsCount = License.getUsedSeatsCount(notificationSubject.licenseType, notificationSubject.seatPoolType);

    int freeSeats = totalSeats - usedSeatsCount;

    logger.debug("NotificationSubject {} - TotalSeats {} UsedSeatsCount {} freeSeats {}", notificationSubject, totalSeats, usedSeatsCount, freeSeats);

    // A full pool gives the "all" notification whatever its size.
    if (freeSeats == 0) {
      logger.debug("No free seats - send SeatExhaustionAllNotification");
      return new SeatExhaustionNotification.AllNotification(notificationSubject);
    }
    // Small pools warn only at exactly one free seat: with 10 seats, 9 used returns
    // SoonNotification(1), and 8 used returns null.
    if (totalSeats <= 10) {
      if (freeSeats == 1) {
        logger.debug("One free seat - send SeatExhaustionSoonNotification");
        return new SeatExhaustionNotification.SoonNotification(notificationSubject, 1);
      }
    } else {
      // The 90% threshold is truncated: 25 seats give 22 (from 22.5), so 22 used returns
      // SoonNotification with 3 free; 11 seats give 9, so 9 used warns with 2 free.
      if (usedSeatsCount >= (int) (totalSeats * 0.9)) {
        logger.debug("usedSeatsCount >= 90% of totalSeats  - send SeatExhaustionSoonNotification");
        return new SeatExhaustionNotification.SoonNotification(notificationSubject, freeSeats);
      }
    }

    // Null means nothing to send; scheduleNotification submits nothing in that case.
    return null;
  }

  public enum NotificationSubject {
    JRebelFloating(LicenseType.LS_FLOATING,
            SeatPoolType.JRebel,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON),
    JRebelManaged(LicenseType.LS_MANAGED,
            SeatPoolType.JRebel,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_JREBEL,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_JREBEL),
    XRebel(LicenseType.LS_MANAGED,
            SeatPoolType.XRebel,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_XREBEL,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_XREBEL),
    JRebelForAndroid(LicenseType.LS_MANAGED,
            SeatPoolType.JRebelForAndroid,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_JREBEL_ANDROID,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_JREBEL_ANDROID),
    RebelSuite(LicenseType.LS_MANAGED,
            SeatPoolType.RebelSuite,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED_REBELSUIT,
            InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON_REBELSUIT);

    public final LicenseType licenseType;
    public final SeatPoolType seatPoolType;
    public final InternalStorage.Key lastNotifiedAllKey;
    public final InternalStorage.Key lastNotifiedSoonKey;

    NotificationSubject(LicenseType licenseType, SeatPoolType seatPoolType, InternalStorage.Key lastNotifiedAllKey, InternalStorage.Key lastNotifiedSoonKey) {
      this.licenseType = licenseType;
      this.seatPoolType = seatPoolType;
      this.lastNotifiedAllKey = lastNotifiedAllKey;
      this.lastNotifiedSoonKey = lastNotifiedSoonKey;
    }

    public static void scheduleForTypes(LicenseType licenseType, SeatPoolType seatPoolType) {
      getForTypes(licenseType, seatPoolType).scheduleNotification();
    }

    private static NotificationSubject getForTypes(LicenseType licenseType, SeatPoolType seatPoolType) {
      // Every floating license maps to JRebelFloating, whatever its seat pool.
      if (licenseType == LicenseType.LS_FLOATING) {
        return JRebelFloating;
      }
      // Managed licenses are chosen by pool; a pool with no case throws IllegalArgumentException,
      // and a null pool throws NullPointerException from the switch.
      switch (seatPoolType) {
        case JRebel:
          return JRebelManaged;
        case XRebel:
          return XRebel;
        case JRebelForAndroid:
          return JRebelForAndroid;
        case RebelSuite:
          return RebelSuite;
        default:
          throw new IllegalArgumentException("Unexpected seatPoolType " + seatPoolType);
      }
    }

    private void scheduleNotification() {
      SeatsExhaustedMailService.logger.debug("Start notification trigger checking for {}", getSeatpoolName());
      // The seat counts are read on the calling thread; only the NotificationRunner runs on the
      // executor thread.
      SeatExhaustionNotification potentialNotification = SeatsExhaustedMailService.createNotification(this);
      if (potentialNotification != null) {
        SeatsExhaustedMailService.logger.debug("Potential notification {} detected for {}, try to send", potentialNotification.getClass().getSimpleName(), getSeatpoolName());
        SeatsExhaustedMailService.notificationExecutor.submit(new NotificationRunner(this, potentialNotification));
      }
    }

    public String getSeatpoolName() {
      if (licenseType == LicenseType.LS_FLOATING) {
        // Floating subjects get " floating" after the pool description, which keeps them apart
        // from the managed subject for the same pool.
        return seatPoolType.getDescription() + " floating";
      }
      return seatPoolType.getDescription();
    }
  }
}
