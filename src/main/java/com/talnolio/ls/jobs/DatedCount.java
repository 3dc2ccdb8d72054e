/*
 * Immutable pair of a count and the time it was sampled.
 */
package com.talnolio.ls.jobs;

import java.util.Date;

final class DatedCount {
  final long count;
  final Date date;

  DatedCount(long count, Date sampleTime) {
    this.count = count;
    this.date = sampleTime;
  }
}
