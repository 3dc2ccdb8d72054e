/*
 * Captures at construction today's midnight and the midnight fourteen days earlier, using the
 * default time zone.
 */
package controllers;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

class RecentWindow {
  private static final int TRUNCATE_FIELD = Calendar.DAY_OF_MONTH;


  final Date today = DateUtils.truncate(new Date(), TRUNCATE_FIELD);

  final Date cutoff = DateUtils.addDays(today, -14);
}
