/*
 * Immutable pair of timeouts, each converted to milliseconds when constructed. Per
 * TimeUnit.convert, finer units truncate and huge values saturate at Long.MAX_VALUE, so 2 seconds
 * becomes 2000 and 1500 microseconds becomes 1.
 */
package com.talnolio.ls;

import java.util.concurrent.TimeUnit;

class TimeoutPair {
  private static final TimeUnit millisUnit = TimeUnit.MILLISECONDS;

  private final long firstMillis;
  private final long secondMillis;

  TimeoutPair(long firstTimeout, TimeUnit firstTimeUnit, long secondTimeout, TimeUnit secondTimeUnit) {
    firstMillis = millisUnit.convert(firstTimeout, firstTimeUnit);
    secondMillis = millisUnit.convert(secondTimeout, secondTimeUnit);
  }

  long getFirstMillis() {
    return firstMillis;
  }

  long getSecondMillis() {
    return secondMillis;
  }

  static TimeUnit getMillisUnit() {
    return millisUnit;
  }
}
