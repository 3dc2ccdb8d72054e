/*
 * Runs the given optimizer's optimize call as an Ebean transactional runnable.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

class SeatOptimizationRunnable implements TxRunnable {
  final RebelSuiteSeatOptimizationForLicense optimizer;

  SeatOptimizationRunnable(RebelSuiteSeatOptimizationForLicense optimizer) {
    this.optimizer = optimizer;
  }

  @Override
  public void run() {
   optimizer.optimize();
  }
}
