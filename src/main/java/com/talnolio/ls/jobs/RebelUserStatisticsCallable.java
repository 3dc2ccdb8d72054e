/*
 * Runs the job's user statistics aggregation as an Ebean transactional callable and returns its
 * count.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;

class RebelUserStatisticsCallable implements TxCallable {
  final RebelUserStatisticsAggregatorJob job;

  RebelUserStatisticsCallable(RebelUserStatisticsAggregatorJob job) {
    this.job = job;
  }

  @Override
  public Integer call() {
    return job.aggregate();
  }
}
