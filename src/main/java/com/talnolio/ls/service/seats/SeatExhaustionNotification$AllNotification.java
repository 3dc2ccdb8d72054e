package com.talnolio.ls.service.seats;

import com.talnolio.ls.service.SeatsExhaustedMailService$NotificationSubject;

import models.InternalStorage;

/**
 * No seat of the pool is free.
 */
public class SeatExhaustionNotification$AllNotification extends SeatExhaustionNotification {

  public SeatExhaustionNotification$AllNotification(SeatsExhaustedMailService$NotificationSubject subject) {
    super(subject);
  }

  @Override
  public InternalStorage.Key getLastNotifiedKey() {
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
