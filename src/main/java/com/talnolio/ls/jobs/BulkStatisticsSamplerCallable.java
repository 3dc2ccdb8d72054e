/*
 * Runs one bulk-statistics pass for its job inside an Ebean transaction: it aggregates statistics,
 * then clears and deletes them, and returns the aggregated total.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;
import com.talnolio.ls.util.EbeanHelper;

class BulkStatisticsSamplerCallable implements TxCallable {
  final BulkStatisticsSamplerJob job;

  BulkStatisticsSamplerCallable(BulkStatisticsSamplerJob job) {
    this.job = job;
  }

  @Override
  public Integer call() {
    EbeanHelper.prepareTransaction();
    int total = job.aggregateStatistics();
    // clearStatistics and deleteStatistics run here as log arguments, left to right, even when
    // debug logging is off.
    BulkStatisticsSamplerJob.log.debug("BulkStatisticsSamplerJob run, statistics: {}, cleared: {}, deleted: {}", total, job.clearStatistics(), job.deleteStatistics());
    return total;
  }
}
