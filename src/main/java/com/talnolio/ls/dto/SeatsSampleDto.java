/*
 * Pairs a sample time with the seat total recorded for it, in public mutable fields.
 */
package com.talnolio.ls.dto;

import java.util.Calendar;

public class SeatsSampleDto {

  public Calendar sampleTime;
  public int seatsSum;

  public SeatsSampleDto(Calendar sampleTime, int seatsSum) {
    this.sampleTime = sampleTime;
    this.seatsSum = seatsSum;
  }
}
