/*
 * Events that begin with a copy of a server statistics snapshot in their properties, either
 * collected fresh or passed in prebuilt, plus a helper that classifies the operating system.
 */
package com.talnolio.ls.dto.reporting;

public abstract class AbstractStatsEvent extends AbstractTrackEvent {
  AbstractStatsEvent() {
    applyProperties(new IdentifyAndStatsProperties());
  }

  @SuppressWarnings("WeakerAccess")
  AbstractStatsEvent(IdentifyAndStatsProperties props) {
    applyProperties(props);
  }

  private void applyProperties(IdentifyAndStatsProperties props) {
    getProperties().putAll(props.getValues());
  }

  /**
   * Checks "Mac" before "Windows" and is case-sensitive, so "Mac OS X" gives MacOS, "Linux" gives
   * Other and null gives None.
   */
  public static String getOsType(String osName) {
    if (osName == null)
      return "None";
    if (osName.contains("Mac"))
      return "MacOS";
    if (osName.contains("Windows"))
      return "Windows";
    return "Other";
  }
}
