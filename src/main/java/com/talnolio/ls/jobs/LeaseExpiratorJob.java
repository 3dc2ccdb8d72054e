/*
 * One shared instance is handed out by getInstance. Each run selects the active leases past
 * validUntil in one transaction and hands each one to LeaseExpiryConsumer. It logs the count
 * gathered in counter.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.TxRunnable;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import models.Lease;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Expires the active leases whose validUntil has passed, freeing their seats.
 */
public class LeaseExpiratorJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(LeaseExpiratorJob.class);

  private static LeaseExpiratorJob INSTANCE = new LeaseExpiratorJob();

  private LeaseExpiratorJob() {
  }

  public static synchronized LeaseExpiratorJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    // An AtomicInteger is used because the anonymous TxRunnable can capture only effectively final
    // locals. The consumer receives counter, and its value is logged afterwards as the number of
    // expired leases.
    final AtomicInteger counter = new AtomicInteger();
    Ebean.execute(new TxRunnable() {
      @Override
      public void run() {
        // findEach passes the matching leases to the consumer one at a time within this
        // transaction.
        Lease.find.where().eq("isActive", true).lt("validUntil", new Date())
            .findEach(new LeaseExpiryConsumer(LeaseExpiratorJob.this, counter));
      }
    });
    log.info("LeaseExpiratorJob run, expired leases: {}", counter.get());
  }

  @Override
  public String toString() {
    return "LeaseExpiratorJob";
  }
}
