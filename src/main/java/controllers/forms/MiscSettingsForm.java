/*
 * Holds five miscellaneous settings bound from a form: four boolean switches and an average
 * redeploy time kept as unparsed text. The getters and setters only read and write the fields, and
 * toString lists every field by name.
 */
package controllers.forms;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MiscSettingsForm {

  /**
   * Each switch is false until set.
   */
  private boolean forbidOfflineTokens;

  private boolean allowUsageReporting;

  private boolean sendEmailWhenSeatsRunningOut;

  private boolean overrideAverageRedeployTime;

  /**
   * Kept as text with no parsing or checks here, and null until set.
   */
  private String averageRedeployTime;

  @Override
  public String toString() {
    // Each field appears with its name in declaration order in the default ToStringBuilder style,
    // for example forbidOfflineTokens=false.
    return new ToStringBuilder(this).append("forbidOfflineTokens", forbidOfflineTokens).append("allowUsageReporting", allowUsageReporting)
        .append("sendEmailWhenSeatsRunningOut", sendEmailWhenSeatsRunningOut).append("overrideAverageRedeployTime", overrideAverageRedeployTime)
        .append("averageRedeployTime", averageRedeployTime).toString();
  }

  public boolean isForbidOfflineTokens() {
    return forbidOfflineTokens;
  }

  public void setForbidOfflineTokens(boolean forbidOfflineTokens) {
    this.forbidOfflineTokens = forbidOfflineTokens;
  }

  public boolean isAllowUsageReporting() {
    return allowUsageReporting;
  }

  public void setAllowUsageReporting(boolean allowUsageReporting) {
    this.allowUsageReporting = allowUsageReporting;
  }

  public boolean isSendEmailWhenSeatsRunningOut() {
    return sendEmailWhenSeatsRunningOut;
  }

  public void setSendEmailWhenSeatsRunningOut(boolean sendEmailWhenSeatsRunningOut) {
    this.sendEmailWhenSeatsRunningOut = sendEmailWhenSeatsRunningOut;
  }

  public boolean isOverrideAverageRedeployTime() {
    return overrideAverageRedeployTime;
  }

  public void setOverrideAverageRedeployTime(boolean overrideAverageRedeployTime) {
    this.overrideAverageRedeployTime = overrideAverageRedeployTime;
  }

  public String getAverageRedeployTime() {
    return averageRedeployTime;
  }

  public void setAverageRedeployTime(String averageRedeployTime) {
    this.averageRedeployTime = averageRedeployTime;
  }
}
