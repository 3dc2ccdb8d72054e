/*
 * Track event that reports the first activation time, read from internal storage after the version
 * property is added.
 */
package com.talnolio.ls.dto.reporting;

import models.InternalStorage;

public class ActivationEvent extends AbstractTrackEvent {
  @Override
  public String getName() {
    return "Activation";
  }

  @Override
  protected void collectProperties() {
    super.collectProperties();
    addProperty("Activation Time", InternalStorage.getFirstActivationTimeAsMixpanelTimestamp());
  }
}
