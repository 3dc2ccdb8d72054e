/*
 * Sends one user the mail about their expiring licenses as an Ebean transactional runnable, by
 * handing the user and the list from construction to the mailer job.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

import java.util.List;

import models.LicenseServerUser;

class ExpiringLicenseMailRunnable implements TxRunnable {
  final LicenseServerUser user;
  final List expiringLicenses;
  final ExpiringLicenseMailerJob mailerJob;

  ExpiringLicenseMailRunnable(ExpiringLicenseMailerJob job, LicenseServerUser user, List list) {
    mailerJob = job;
    this.user = user;
    expiringLicenses = list;
  }

  @Override
  public void run() {
    mailerJob.sendExpiringLicensesMail(user, expiringLicenses);
  }
}
