/*
 * Checks the one-hour window that SamplerTimeWindowCalculator derives from the span of unsampled
 * data and the current time, using calendars on one fixed day.
 */
package com.talnolio.ls.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnSampledDataTimeWindowDto;

import java.util.Calendar;

import org.junit.Test;

public class SamplerTimeWindowCalculatorTest {

  /**
   * clear() zeroes seconds and milliseconds, so calendars built here compare equal.
   */
  private static Calendar at(int hour, int minute) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(2015, Calendar.MARCH, 10, hour, minute);
    return c;
  }

  private static SamplerTimeWindowDto calculate(Calendar start, Calendar end, Calendar now) {
    return SamplerTimeWindowCalculator.calculate(new UnSampledDataTimeWindowDto(start, end), now);
  }

  @Test
  public void windowIsTheFirstWholeHourAndLeavesItsInputsAlone() {
    Calendar now = at(12, 30);
    // Data from 10:20 to 12:05, checked at 12:30, gives the first whole hour, 10:00 to 11:00, and
    // now is left unchanged.
    SamplerTimeWindowDto window = calculate(at(10, 20), at(12, 5), now);
    assertFalse(window.skip);
    assertEquals(at(10, 0).getTime(), window.start);
    assertEquals(at(11, 0).getTime(), window.end);
    assertEquals(at(12, 30), now);

    window = calculate(at(11, 59), at(11, 59), at(13, 1));
    assertEquals(at(11, 0).getTime(), window.start);
    assertEquals(at(12, 0).getTime(), window.end);
  }

  @Test
  public void noWindowWithoutStartOrIntoTheCurrentHour() {
    assertTrue(calculate(null, at(12, 5), at(12, 30)).skip);
    // A start inside the current hour gives no window; at exactly 12:00 the 11 o'clock hour is
    // complete, so its window may end at 12:00.
    assertTrue(calculate(at(12, 10), at(12, 20), at(12, 30)).skip);
    assertTrue(calculate(at(11, 10), at(11, 20), at(11, 59)).skip);
    SamplerTimeWindowDto window = calculate(at(11, 10), at(11, 20), at(12, 0));
    assertEquals(at(12, 0).getTime(), window.end);
  }
}
