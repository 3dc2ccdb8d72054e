/*
 * Collects the job's dated redeploy counts, hands them to processCounts, and returns that same
 * list, all within one Ebean transaction.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;

import java.util.List;

class RedeploysListCallable implements TxCallable {
  final RedeploysSamplerJob job;

  RedeploysListCallable(RedeploysSamplerJob job) {
    this.job = job;
  }

  @Override
  public List<DatedCount> call() {

    final List<DatedCount> result = job.collectRedeployCounts();
    job.processCounts(result);

    return result;
  }
}
