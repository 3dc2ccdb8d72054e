package com.talnolio.ls.service.seats;

import com.talnolio.ls.service.SeatsExhaustedMailService$NotificationSubject;

import models.InternalStorage;

/**
 * A seat-exhaustion mail for one notification subject; the storage key records when this kind
 * was last sent.
 */
public abstract class SeatExhaustionNotification {

  final SeatsExhaustedMailService$NotificationSubject subject;

  SeatExhaustionNotification(SeatsExhaustedMailService$NotificationSubject subject) {
    this.subject = subject;
  }

  public abstract InternalStorage.Key getLastNotifiedKey();

  public abstract String getMailSubject();

  public abstract String getMailText();
}
