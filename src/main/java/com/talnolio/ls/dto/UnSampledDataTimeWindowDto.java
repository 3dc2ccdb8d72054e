/*
 * Holds the start and end of a time window, converted from Calendar to Date once at construction
 * through CalendarUtil and kept in final fields.
 */
package com.talnolio.ls.dto;

import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

public class UnSampledDataTimeWindowDto {

  public final Date start;
  public final Date end;

  public UnSampledDataTimeWindowDto(Calendar start, Calendar end) {
    this.start = CalendarUtil.calendarToDate(start);
    this.end = CalendarUtil.calendarToDate(end);
  }
}
