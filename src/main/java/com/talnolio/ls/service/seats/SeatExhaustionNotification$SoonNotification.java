package com.talnolio.ls.service.seats;

import com.talnolio.ls.service.SeatsExhaustedMailService$NotificationSubject;

import models.InternalStorage;

/**
 * The pool is about to run out: freeSeats seats are left.
 */
public class SeatExhaustionNotification$SoonNotification extends SeatExhaustionNotification {

  final int freeSeats;

  public SeatExhaustionNotification$SoonNotification(SeatsExhaustedMailService$NotificationSubject subject, int freeSeats) {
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
