/*
 * Converts between Date, Calendar and epoch millis, rounds a calendar down to the hour, and turns
 * calendars and Calendar field ids into text. The null checks sit in each method on its own;
 * floorToHour has none and changes the calendar it is given.
 */
package com.talnolio.ls.util;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Null in gives null out throughout. Intervals are Calendar field ids: 11 hour, 5 day, 2 month,
 * 1 year.
 */
public class CalendarUtil {

  /**
   * FastDateFormat instances can be shared across threads, so each pattern is built once; the full
   * form adds milliseconds and a numeric zone offset such as +0200.
   */
  private static final FastDateFormat FULL_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss.SSS Z");
  private static final FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

  // Lower-case names of the Calendar field constants, by id; 5 is DATE (also DAY_OF_MONTH).
  private static final String[] FIELD_NAMES = {"era", "year", "month", "week_of_year", "week_of_month", "date",
      "day_of_year", "day_of_week", "day_of_week_in_month", "am_pm", "hour", "hour_of_day", "minute", "second",
      "millisecond", "zone_offset", "dst_offset"};

  public static Calendar toCalendar(Date date) {
    if (date == null) {
      return null;
    }
    // The new calendar takes the JVM's default time zone and locale.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  public static Date calendarToDate(Calendar calendar) {
    return calendar == null ? null : calendar.getTime();
  }

  public static Long calendarToMillis(Calendar calendar) {
    return calendar == null ? null : calendar.getTimeInMillis();
  }

  public static Long dateToMillis(Date date) {
    return date == null ? null : date.getTime();
  }

  /**
   * Clears minutes, seconds and millis of the given calendar and returns it.
   */
  public static Calendar floorToHour(Calendar calendar) {
    // Only the fields below the hour are cleared, so 14:37:12.500 becomes 14:00:00.000 on the
    // caller's own object.
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }

  public static String format(Calendar calendar) {
    return calendar == null ? null : FULL_FORMAT.format(calendar);
  }

  public static String formatDate(Calendar calendar) {
    return calendar == null ? null : DATE_FORMAT.format(calendar);
  }

  public static String formatInterval(int interval) {
    // The chart intervals get short names, so HOUR_OF_DAY (11) reads as hour rather than
    // hour_of_day.
    switch (interval) {
      case Calendar.HOUR_OF_DAY:
        return "hour";
      case Calendar.DAY_OF_MONTH:
        return "day";
      case Calendar.MONTH:
        return "month";
      case Calendar.YEAR:
        return "year";
      default:
        return calendarFieldName(interval);
    }
  }

  public static String calendarFieldName(int field) {
    // Ids outside the table come back as their number, e.g. 12 gives minute and 20 gives "20".
    return field >= 0 && field < FIELD_NAMES.length ? FIELD_NAMES[field] : String.valueOf(field);
  }
}
