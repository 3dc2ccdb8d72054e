/*
 * Checks VerboseRunnable as a wrapper for scheduled jobs: a job that throws stays scheduled, and
 * wrap leaves an existing wrapper as it is.
 */
package com.talnolio.ls.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class VerboseRunnableTest {

  @Test
  public void periodicJobKeepsRunningAfterItFails() throws Exception {
    final CountDownLatch runs = new CountDownLatch(3);
    Runnable failing = new Runnable() {
      @Override
      public void run() {
        runs.countDown();
        throw new IllegalStateException("job failed");
      }
    };
    // A ScheduledExecutorService drops a fixed-delay task for good once a run throws, so reaching
    // three counts proves the wrapper absorbs each failure.
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    try {
      scheduler.scheduleWithFixedDelay(new VerboseRunnable(failing), 0, 1, TimeUnit.MILLISECONDS);
      assertTrue(runs.await(5, TimeUnit.SECONDS));
    } finally {
      // shutdownNow ends the endless schedule whether or not the await succeeded.
      scheduler.shutdownNow();
    }
  }

  @Test
  public void wrapDoesNotWrapTwice() {
    // A Thread serves here only as a plain Runnable to wrap.
    Runnable once = new VerboseRunnable(new Thread());
    assertSame(once, VerboseRunnable.wrap(once));
  }
}
