/*
 * Defines the two seat-exhaustion mails, one for a pool whose seats are all in use and one for a
 * pool with few free seats. Each supplies its subject line and body text, built from the pool name
 * of its NotificationSubject. Each also supplies the storage key under which NotificationRunner
 * records its last send time. The two kinds read different keys of the subject, so each is
 * throttled on its own.
 */
package com.talnolio.ls.service.seats;

import com.talnolio.ls.service.SeatsExhaustedMailService.NotificationSubject;

import models.InternalStorage;

/**
 * A seat-exhaustion mail for one notification subject; the storage key records when this kind
 * was last sent.
 */
public abstract class SeatExhaustionNotification {

  /**
   * The subject gives the pool name used in the texts and holds both last-notified keys.
   */
  final NotificationSubject subject;

  SeatExhaustionNotification(NotificationSubject subject) {
    this.subject = subject;
  }

  /**
   * NotificationRunner reads this key to decide whether an hour has passed, and writes it after a
   * successful send.
   */
  public abstract InternalStorage.Key getLastNotifiedKey();

  public abstract String getMailSubject();

  public abstract String getMailText();

  /**
   * No seat of the pool is free.
   */
  public static class AllNotification extends SeatExhaustionNotification {

    public AllNotification(NotificationSubject subject) {
      super(subject);
    }

    @Override
    public InternalStorage.Key getLastNotifiedKey() {
      // This key is shared with no other kind, so an all-in-use mail can go out within an hour of
      // a running-out mail.
      return subject.lastNotifiedAllKey;
    }

    @Override
    public String getMailSubject() {
      return "All " + subject.getSeatpoolName() + " seats are in use";
    }

    @Override
    public String getMailText() {
      return "Hi!\n\nAll " + subject.getSeatpoolName() + " seats of your License Server are in use:"
          + " new users cannot get a seat until one is released or more seats are licensed.\n";
    }
  }

  /**
   * The pool is about to run out: freeSeats seats are left.
   */
  public static class SoonNotification extends SeatExhaustionNotification {

    /**
     * This number goes straight into the text. With 2 free seats the body reads "Only 2 <pool>
     * seat(s) of your License Server are free."
     */
    final int freeSeats;

    public SoonNotification(NotificationSubject subject, int freeSeats) {
      super(subject);
      this.freeSeats = freeSeats;
    }

    @Override
    public InternalStorage.Key getLastNotifiedKey() {
      return subject.lastNotifiedSoonKey;
    }

    @Override
    public String getMailSubject() {
      return subject.getSeatpoolName() + " seats are running out";
    }

    @Override
    public String getMailText() {
      return "Hi!\n\nOnly " + freeSeats + " " + subject.getSeatpoolName() + " seat(s) of your License Server"
          + " are free.\n";
    }
  }
}
