package controllers.forms;

import com.talnolio.ls.validation.PlayFormValidation;

import models.LicenseServerUser;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Notification form used by license server.</p>
 */
public class NotificationForm implements PlayFormValidation {

  public NotificationForm() {
  }

  public NotificationForm(LicenseServerUser lsu) {
    days = String.valueOf(lsu.getDaysBeforeExpirForNotif());
    needsNotifications = lsu.getDaysBeforeExpirForNotif() != null;
  }

  private boolean needsNotifications;

  private String days;

  public boolean isNeedsNotifications() {
    return needsNotifications;
  }

  public void setNeedsNotifications(boolean needsNotifications) {
    this.needsNotifications = needsNotifications;
  }

  public String getDays() {
    return days;
  }

  public void setDays(String days) {
    this.days = days;
  }

  @Override
  public String validate() {
    // Days are parsed even when notifications are off. For example, "0" fails as not positive,
    // while "abc" or null fails as not an integer.
    if (needsNotifications && StringUtils.isEmpty(days)) {
      return "Number of days is not inserted!";
    }
    try {
      if (Integer.parseInt(days) >= 1) {
        return null;
      }
      return "Number of days should be positive";
    } catch (NumberFormatException e) {
      return "Number of days should be integer";
    }
  }
}
