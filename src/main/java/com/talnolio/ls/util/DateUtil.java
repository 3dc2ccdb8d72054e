package com.talnolio.ls.util;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;

public class DateUtil {

  private static final FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");

  /**
   * Backups start at this hour of the night, local time.
   */
  static final int BACKUP_HOUR = 3;

  /**
   * Date only, e.g. 2015-03-31. Null gives null.
   */
  public static String formatDate(Date date) {
    return date == null ? null : DATE_FORMAT.format(date);
  }

  /**
   * Minutes from now until the next BACKUP_HOUR o'clock, today or tomorrow.
   */
  public static long getBackupStartDelayMinutes() {
    Calendar now = Calendar.getInstance();
    Calendar start = (Calendar) now.clone();
    start.set(Calendar.HOUR_OF_DAY, BACKUP_HOUR);
    CalendarUtil.floorToHour(start);
    if (!start.after(now)) {
      start.add(Calendar.DAY_OF_MONTH, 1);
    }
    return TimeUnit.MILLISECONDS.toMinutes(start.getTimeInMillis() - now.getTimeInMillis());
  }
}
