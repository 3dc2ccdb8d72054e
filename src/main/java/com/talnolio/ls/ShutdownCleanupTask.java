/*
 * Shutdown-hook task that quietly deletes the process ID file and the database lock file from the
 * working directory, ignoring any failure.
 */
package com.talnolio.ls;

import java.io.File;

import org.apache.commons.io.FileUtils;

class ShutdownCleanupTask implements Runnable {

  final StartupDev startupDev;

  ShutdownCleanupTask(StartupDev startupDev) {
    this.startupDev = startupDev;
  }

  @Override
  public void run() {
    FileUtils.deleteQuietly(new File("RUNNING_PID"));
    FileUtils.deleteQuietly(new File("data/db/ls-db.lock.db"));
  }
}
