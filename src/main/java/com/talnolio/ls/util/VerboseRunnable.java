package com.talnolio.ls.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs and swallows whatever the job throws: a scheduled periodic task that throws is cancelled
 * without a word.
 */
public class VerboseRunnable implements Runnable {
  private static final Logger logger = LoggerFactory.getLogger(VerboseRunnable.class);

  private final Runnable runnable;

  public VerboseRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  public static Runnable wrap(Runnable runnable) {
    return runnable instanceof VerboseRunnable ? runnable : new VerboseRunnable(runnable);
  }

  @Override
  public void run() {
    try {
      runnable.run();
    } catch (Throwable t) {
      logger.error("Job {} failed", runnable, t);
    }
  }

  @Override
  public String toString() {
    return "VerboseRunnable[" + runnable + "]";
  }
}
