/*
 * Handles failures of the latest-version check: IOExceptions and timeouts are logged as warnings
 * and become a null version, while any other throwable is rethrown so the result stays failed.
 */
package com.talnolio.ls.jobs;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import play.libs.F;

class VersionCheckErrorHandler implements F.Function<Throwable, String>{
  final LatestVersionCheckerJob job;

  VersionCheckErrorHandler(LatestVersionCheckerJob job) {
    this.job = job;
  }

  @Override
  public String apply(Throwable throwable) throws Throwable {
    // Only the throwable's own type is tested, not its cause.
    if (throwable instanceof IOException || throwable instanceof TimeoutException){
      LatestVersionCheckerJob.log.warn("Connection error on latest version check: {}", throwable.toString());
      return null;
    } else {
      throw throwable;
    }
  }
}
