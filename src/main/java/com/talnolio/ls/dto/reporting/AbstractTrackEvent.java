/*
 * Base for events sent by the track method, each stamped with the current application version.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.commons.Version;

public abstract class AbstractTrackEvent extends ReportMessage {

  @Override
  public ReportMethod getMethod() {
    return ReportMethod.TRACK;
  }

  @Override
  protected void collectProperties() {
    addProperty("Version", Version.getCurrentVersion());
  }
}
