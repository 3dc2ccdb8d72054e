/*
 * Expires each Lease streamed from an Ebean query and counts it in the AtomicInteger supplied by
 * the caller.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.QueryEachConsumer;

import java.util.concurrent.atomic.AtomicInteger;

import models.Lease;

class LeaseExpiryConsumer implements QueryEachConsumer  {
  final AtomicInteger expiredCount;
  final LeaseExpiratorJob job;

  LeaseExpiryConsumer(LeaseExpiratorJob job, AtomicInteger expiredCount) {
    this.job =job;
    this.expiredCount = expiredCount;
  }

  @Override
  public void accept(Object o) {
    // Every streamed row must be a Lease; anything else fails this cast.
    Lease e = (Lease) o;
    e.expire();
    expiredCount.incrementAndGet();
  }
}
