/*
 * Starts commons-lang StopWatch timers and reads their elapsed time in milliseconds.
 */
package com.talnolio.ls.util;

import org.apache.commons.lang3.time.StopWatch;

public class StopWatchUtil {

  public static StopWatch createStarted() {
    StopWatch watch = new StopWatch();
    watch.start();
    return watch;
  }

  public static long elapsedMillis(StopWatch watch) {
    return watch.getTime();
  }
}
