/*
 * Runs a task for NonBlockingBoundedQueueExecutor, logs and swallows any Exception it throws, then
 * returns one permit to the executor's semaphore; the release sits in finally so a failing task
 * still frees its slot.
 */
package com.talnolio.ls.util;

class ReleasingRunnable implements Runnable {

    final NonBlockingBoundedQueueExecutor executor;
    final Runnable task;

    ReleasingRunnable(NonBlockingBoundedQueueExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception t) {
            NonBlockingBoundedQueueExecutor.logger.error("Got exception", t);
        } finally {
            executor.semaphore.release();
        }
    }
}
