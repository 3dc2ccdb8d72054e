package com.talnolio.ls.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands tasks to the executor while fewer than bound are queued or running; beyond that a task is
 * dropped, so submit never blocks.
 */
public class NonBlockingBoundedQueueExecutor {
  static final Logger logger = LoggerFactory.getLogger(NonBlockingBoundedQueueExecutor.class);

  private final ExecutorService executor;
  final Semaphore semaphore;

  public NonBlockingBoundedQueueExecutor(ExecutorService executor, int bound) {
    this.executor = executor;
    this.semaphore = new Semaphore(bound);
  }

  /**
   * False when the task was dropped.
   */
  public boolean submit(Runnable task) {
    if (!semaphore.tryAcquire()) {
      logger.warn("Queue is full, dropping task {}", task);
      return false;
    }
    try {
      executor.execute(new ReleasingRunnable(this, task));
      return true;
    } catch (RejectedExecutionException e) {
      semaphore.release();
      logger.warn("Executor rejected task {}", task, e);
      return false;
    }
  }
}
