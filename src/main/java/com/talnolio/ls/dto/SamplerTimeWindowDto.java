package com.talnolio.ls.dto;

import java.util.Date;

/**
 * The hour-aligned window [start, end) to sample next; when skip is set there is none.
 */
public class SamplerTimeWindowDto {

  public final Date start;
  public final Date end;
  public final boolean skip;

  public SamplerTimeWindowDto(Date start, Date end) {
    this(start, end, false);
  }

  private SamplerTimeWindowDto(Date start, Date end, boolean skip) {
    this.start = start;
    this.end = end;
    this.skip = skip;
  }

  public static SamplerTimeWindowDto skipNextSampling() {
    return new SamplerTimeWindowDto(null, null, true);
  }
}
