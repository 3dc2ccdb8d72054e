/*
 * Runs the job's seat sampling as an Ebean transactional callable and returns its count.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;

class SeatsSamplerCallable implements TxCallable {

  final SeatsSamplerJob job;

  SeatsSamplerCallable(SeatsSamplerJob job) {
    this.job = job;
  }
  @Override
  public Integer call() {
    return job.sampleSeats();
  }
}
