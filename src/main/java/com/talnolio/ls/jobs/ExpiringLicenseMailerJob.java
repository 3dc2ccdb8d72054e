/*
 * Each instance serves one SeatPoolType. run skips everything while no mail service is configured.
 * It walks the users with a notification lead time and collects each user's unmailed expiring
 * licenses. Each non-empty list goes to ExpiringLicenseMailRunnable inside an Ebean transaction.
 * sendExpiringLicensesMail builds and sends the text. Only a successful send advances the user's
 * lastNotifiedAt, which is the state that keeps later runs from mailing the same licenses again.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Expr;
import com.avaje.ebean.ExpressionList;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.email.MailService;
import com.talnolio.ls.util.email.MailServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import models.License;
import models.LicenseServerUser;
import models.SeatPoolType;
import models.Setting;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every 4 hours, for one seat pool: mails each user who asked for it (days before expiry) the
 * licenses that expire within that many days. A license is mailed once: only when its notice
 * period began after the user's last notification.
 */
public class ExpiringLicenseMailerJob implements Runnable {

  static final Logger log = LoggerFactory.getLogger(ExpiringLicenseMailerJob.class);

  private final SeatPoolType poolType;

  public ExpiringLicenseMailerJob(SeatPoolType poolType) {
    this.poolType = poolType;
  }

  @Override
  public void run() {
    if (!Setting.isMailServiceConfigured()) {
      return;
    }
    Date now = new Date();
    for (LicenseServerUser user : LicenseServerUser.find.where().isNotNull("daysBeforeExpirForNotif").findList()) {
      List<License> expiring = new ArrayList<License>();
      // a license without a pool is a JRebel one (License.getSeatPoolType)
      ExpressionList<License> pool = poolType == SeatPoolType.JRebel
          ? License.find.where().or(Expr.eq("seatPoolType", poolType), Expr.isNull("seatPoolType"))
          : License.find.where().eq("seatPoolType", poolType);
      // pool is built anew for each user because gt and le add to the same expression list.
      // Licenses that have already expired (validUntil at or before now) are excluded. The upper
      // bound is inclusive.
      for (License license : pool.gt("validUntil", now).le("validUntil", DateUtils.addDays(now, user.getDaysBeforeExpirForNotif()))
          .order("validUntil").findList()) {
        // noticeFrom is when this user's notice period for the license began. For example, with 14
        // days and a license expiring in 10 days, it began 4 days ago. If the last mail went out 6
        // days ago, the license is new and gets mailed. If it went out 2 days ago, it was already
        // covered.
        Date noticeFrom = DateUtils.addDays(license.getValidUntil(), -user.getDaysBeforeExpirForNotif());
        if (user.getLastNotifiedAt() == null || noticeFrom.after(user.getLastNotifiedAt())) {
          expiring.add(license);
        }
      }
      // Users with nothing new get no mail, and their lastNotifiedAt stays unchanged.
      if (!expiring.isEmpty()) {
        Ebean.execute(new ExpiringLicenseMailRunnable(this, user, expiring));
      }
    }
  }

  void sendExpiringLicensesMail(LicenseServerUser user, List<License> licenses) {
    StringBuilder text = new StringBuilder("Hi!\n\nThese " + poolType.getDescription()
        + " licenses of your License Server expire soon:\n\n");
    for (License license : licenses) {
      text.append(" - ").append(license.getLicensee()).append(", ").append(license.getSeats())
          .append(" seats, valid until ").append(DateUtil.formatDate(license.getValidUntil())).append('\n');
    }
    text.append("\nPlease renew them in time.\n");
    String result = MailServiceFactory.getMailService().send(Collections.singletonList(user.getEmail()),
        poolType.getDescription() + " licenses expire soon", text.toString());
    // lastNotifiedAt is set only on success, so after a failed send the same licenses are picked
    // up again on the next run.
    if (MailService.SUCCESS.equals(result)) {
      user.setLastNotifiedAt(new Date());
      user.save();
      log.info("Sent expiring {} licenses mail to {}", poolType, user.getEmail());
    } else {
      log.warn("Failed sending expiring {} licenses mail to {}: {}", poolType, user.getEmail(), result);
    }
  }

  @Override
  public String toString() {
    return "ExpiringLicenseMailerJob " + poolType;
  }
}
