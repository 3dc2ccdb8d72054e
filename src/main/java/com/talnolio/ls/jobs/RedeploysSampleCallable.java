/*
 * Stores the given redeploy samples and rolls them up within one Ebean transaction, returning only
 * the number of date rows inserted.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;
import com.talnolio.ls.util.EbeanHelper;

import java.util.Calendar;
import java.util.List;

class RedeploysSampleCallable implements TxCallable {
  final List samples;
  final RedeploysSamplerJob job;

  RedeploysSampleCallable(RedeploysSamplerJob job, List list) {
    this.job = job;
    samples = list;
  }

  @Override
  public Integer call() {
    EbeanHelper.prepareTransaction();
    int dateTotal = job.insertDateSamples(samples);
    // Month aggregation runs before year aggregation, and both run after the date inserts;
    // countSamples is evaluated as a log argument even when debug logging is off.
    int monthTotal = job.aggregateSamples(Calendar.MONTH);
    int yearTotal = job.aggregateSamples(Calendar.YEAR);
    RedeploysSamplerJob.log.debug("redeploys_sample table updated, date: {}, month: {}, year: {}, total: {}", dateTotal, monthTotal, yearTotal, job.countSamples());
    return dateTotal;
  }
}
