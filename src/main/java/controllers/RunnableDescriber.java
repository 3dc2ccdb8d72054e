/*
 * Builds a readable description of a Runnable. Scheduled futures report their next run time,
 * whether they repeat, and the job they wrap, which is read from private fields by reflection; a
 * RunnableAdapter job is unwrapped recursively to the task inside. Reflection access failures are
 * caught in describe and returned as an error string instead of being thrown.
 */
package controllers;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;

import org.apache.commons.lang3.reflect.FieldUtils;

final class RunnableDescriber {
  private final Runnable runnable;

  RunnableDescriber(Runnable runnable) {
    this.runnable = runnable;
  }


  final String describe() {
    try {
      return describeRunnable(runnable);
    }
    catch (IllegalAccessException e) {
      return String.format("Error: %s, runnable: %s", e.getMessage(), runnable);
    }
  }

  private String describeRunnable(Runnable runnable) throws IllegalAccessException {
    // scheduled tasks are described with their timing and wrapped job
    if (RunnableScheduledFuture.class.isInstance(runnable))
      return describeFuture((RunnableScheduledFuture) runnable);

    return runnable.toString();
  }

  private String describeFuture(RunnableScheduledFuture future) throws IllegalAccessException {
    Callable callable = readCallable(future);
    // Adds the remaining delay to now; an overdue task has a negative delay and shows a past time.
    Date runsAt = new Date(System.currentTimeMillis() + future.getDelay(TimeUnit.MILLISECONDS));
    return String.format("next run: '%s', periodic: %s, job: %s", runsAt, future.isPeriodic(), describeCallable(callable));
  }

  private Callable<?> readCallable(RunnableScheduledFuture future) throws IllegalAccessException {
    try {
      return (Callable) FieldUtils.readField(future, "callable", true);
    }
    catch (IllegalArgumentException e) {
      // no "callable" field on the future itself, read it from its "sync" field
      AbstractQueuedSynchronizer sync = (AbstractQueuedSynchronizer) FieldUtils.readField(future, "sync", true);
      return (Callable) FieldUtils.readField(sync, "callable", true);
    }
  }

  private String describeCallable(Callable<?> callable) throws IllegalAccessException {
    String name = callable.getClass().getSimpleName();
    // Other callables use their own toString; matching is by simple name only, so any class with
    // that simple name is unwrapped.
    if (!name.equals("RunnableAdapter"))
      return callable.toString();

    Object task = FieldUtils.readField(callable, "task", true);
    // Recurses, so a wrapped task that is itself a scheduled future is described the same way.
    return describeRunnable((Runnable) task);
  }
}
