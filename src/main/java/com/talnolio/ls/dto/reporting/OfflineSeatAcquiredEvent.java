/*
 * Seat-acquired event with its own name that also reports the given period after the parent's
 * properties.
 */
package com.talnolio.ls.dto.reporting;

import models.Lease;

public class OfflineSeatAcquiredEvent extends SeatAcquiredEvent {
  private final int period;

  public OfflineSeatAcquiredEvent(Lease lease, int period) {
    super(lease);
    this.period = period;
  }

  @Override
  public String getName() {
    return "Offline Seat Acquired";
  }

  @Override
  protected void collectProperties() {
    super.collectProperties();
    addProperty("Period", period);
  }
}
