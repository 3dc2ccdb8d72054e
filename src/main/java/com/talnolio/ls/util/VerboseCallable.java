/*
 * Wraps a Callable so any Exception it throws is logged with the job's text form and then rethrown
 * unchanged to whoever reads the future.
 */
package com.talnolio.ls.util;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs a failure before passing it on, since callers drop the returned future.
 */
public class VerboseCallable<T> implements Callable<T> {
  private static final Logger logger = LoggerFactory.getLogger(VerboseCallable.class);

  private final Callable<T> callable;

  private VerboseCallable(Callable<T> callable) {
    this.callable = callable;
  }

  public static <T> Callable<T> wrap(Callable<T> callable) {
    // Wrapping twice returns the same wrapper, so a failure is logged once.
    return callable instanceof VerboseCallable ? callable : new VerboseCallable<T>(callable);
  }

  @Override
  public T call() throws Exception {
    try {
      return callable.call();
    } catch (Exception e) {
      // Errors and other non-Exception throwables pass through without this log line.
      logger.error("Job {} failed", callable, e);
      throw e;
    }
  }

  @Override
  public String toString() {
    return "VerboseCallable[" + callable + "]";
  }
}
