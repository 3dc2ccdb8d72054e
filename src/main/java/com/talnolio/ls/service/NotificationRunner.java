/*
 * Sends one seat-exhaustion notification to the administrators, at most once an hour for each
 * notification key. The last send time is read from InternalStorage under the notification's key
 * and compared with the clock. After a successful send, the time is written back under the same
 * key. The subject supplies only the pool name used in the log messages.
 */
package com.talnolio.ls.service;

import com.talnolio.ls.Constants;
import com.talnolio.ls.service.seats.SeatExhaustionNotification;
import com.talnolio.ls.util.email.MailService;
import com.talnolio.ls.util.email.MailServiceFactory;

import models.InternalStorage;
import models.Setting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mails the administrators one seat-exhaustion notification, unless no mail service is set up or
 * the same kind was sent for the subject within the last hour.
 */
public class NotificationRunner implements Runnable {

  static final Logger log = LoggerFactory.getLogger(NotificationRunner.class);

  final SeatsExhaustedMailService.NotificationSubject subject;
  final SeatExhaustionNotification notification;

  public NotificationRunner(SeatsExhaustedMailService.NotificationSubject subject, SeatExhaustionNotification notification) {
    this.subject = subject;
    this.notification = notification;
  }

  @Override
  public void run() {
    // The value is the time of the last send in epoch milliseconds. It is null when this kind was
    // never sent.
    Long last = InternalStorage.getLongValue(notification.getLastNotifiedKey());
    // If the last send was at 10:00, a run at 10:40 is skipped and a run at 11:05 sends. When no
    // time is stored, the mail goes out.
    if (!Setting.isMailServiceConfigured()
        || last != null && System.currentTimeMillis() - last < Constants.ONE_HOUR_IN_MILLIS) {
      log.debug("Not sending {} for {}", notification.getClass().getSimpleName(), subject.getSeatpoolName());
      return;
    }
    String result = MailServiceFactory.getMailService().sendToAdministrators(notification.getMailSubject(), notification.getMailText());
    // The time is stored only after a successful send, so a failed send is tried again on the next
    // run instead of waiting an hour.
    if (MailService.SUCCESS.equals(result)) {
      InternalStorage entry = InternalStorage.findByKey(notification.getLastNotifiedKey());
      entry.setValue(String.valueOf(System.currentTimeMillis()));
      entry.save();
    } else {
      log.warn("Failed sending the {} seats mail: {}", subject.getSeatpoolName(), result);
    }
  }
}
