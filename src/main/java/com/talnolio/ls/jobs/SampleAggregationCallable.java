/*
 * Prepares an Ebean transaction through EbeanHelper, then runs the job's aggregation for the
 * period and day count fixed at construction.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;
import com.talnolio.ls.util.EbeanHelper;

class SampleAggregationCallable implements TxCallable {
  final String period;
  final int days;
  final SampleAggregatorJob job;

  SampleAggregationCallable(SampleAggregatorJob job, String period, int days) {
    this.job = job;
    this.period = period;
    this.days = days;
  }

  @Override
  public Integer call() {
    EbeanHelper.prepareTransaction();
    return job.aggregate(period, days);
  }
}
