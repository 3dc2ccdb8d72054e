package com.talnolio.ls.service;

import com.avaje.ebean.TransactionCallbackAdapter;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.licensing.LicenseType;

import models.SeatPoolType;

/**
 * After the transaction commits, checks the seats of the pool for an exhaustion mail, when that
 * mail is turned on.
 */
class ScheduleNotificationCallback extends TransactionCallbackAdapter {

  private final LicenseType licenseType;
  private final SeatPoolType seatPoolType;

  ScheduleNotificationCallback(LicenseType licenseType, SeatPoolType seatPoolType) {
    this.licenseType = licenseType;
    this.seatPoolType = seatPoolType;
  }

  @Override
  public void postCommit() {
    if (Configuration.isSendEmailWhenSeatsRunningOut()) {
      SeatsExhaustedMailService.NotificationSubject.scheduleForTypes(licenseType, seatPoolType);
    }
  }
}
