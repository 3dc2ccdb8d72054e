/*
 * Picks the next window of at most one hour for sampling, from the first and last unsampled
 * timestamps and the time the sampling run starts. The window starts at the hour floor of the
 * first timestamp and ends at the earliest of three times: one hour later, the end of the hour
 * that holds the last timestamp, and the start of the current hour. Example: start 09:15, end
 * 11:20 and now 12:40 give the window 09:00 to 10:00.
 */
package com.talnolio.ls.service;

import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnSampledDataTimeWindowDto;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SamplerTimeWindowCalculator {
  private static final Logger logger = LoggerFactory.getLogger(SamplerTimeWindowCalculator.class);

  public static SamplerTimeWindowDto calculate(UnSampledDataTimeWindowDto unsampled, Calendar sampleStartTime) {
    Calendar start = CalendarUtil.toCalendar(unsampled.start);
    Calendar end = CalendarUtil.toCalendar(unsampled.end);
    logger.debug("Calculating sampler timeWindow based on: start = {}, end = {}, now = {}", CalendarUtil.format(start), CalendarUtil.format(end), CalendarUtil.format(sampleStartTime));

    // A null start calendar returns the skip marker before end is ever used.
    if (start == null) {
      return SamplerTimeWindowDto.skipNextSampling();
    }

    Calendar samplingFloatStartTime = CalendarUtil.floorToHour(start);

    Calendar floatEndTime = CalendarUtil.floorToHour(end);
    // Moves the end to the end of its hour, for example 11:20 becomes 12:00, so that hour is fully
    // covered.
    floatEndTime.add(Calendar.HOUR_OF_DAY, 1);

    // make sure we don't sample into the future
    Calendar sampleStartHourFloor = CalendarUtil.floorToHour((Calendar) sampleStartTime.clone());
    // Never samples the hour that is still running: with now at 12:40, the end is capped at 12:00.
    if (sampleStartHourFloor.before(floatEndTime)) {
      floatEndTime = sampleStartHourFloor;
    }

    Calendar samplingFloatEndTimeRounded = (Calendar) samplingFloatStartTime.clone();
    samplingFloatEndTimeRounded.add(Calendar.HOUR_OF_DAY, 1);
    if (floatEndTime.after(samplingFloatEndTimeRounded)) {
      floatEndTime = samplingFloatEndTimeRounded;
    }

    // don't sample if 0 < delta < 3600
    if (!samplingFloatStartTime.before(floatEndTime)) {
      logger.warn("skipping a run where 'samplingFloatStartTime < samplingFloatEndTime' would not be satisfied (start = {}, end = {})", CalendarUtil.format(samplingFloatStartTime), CalendarUtil.format(floatEndTime));
      return SamplerTimeWindowDto.skipNextSampling();
    }

    return new SamplerTimeWindowDto(samplingFloatStartTime.getTime(), floatEndTime.getTime());
  }
}
