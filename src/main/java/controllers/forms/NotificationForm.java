package controllers.forms;

import com.talnolio.ls.validation.PlayFormValidation;

import java.util.Objects;

import models.LicenseServerUser;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Notification form used by license server.</p>
 */
public class NotificationForm implements PlayFormValidation {

  public NotificationForm() {
  }

  public NotificationForm(LicenseServerUser user) {
    days = Objects.toString(user.getDaysBeforeExpirForNotif(), null);
    needsNotifications = user.getDaysBeforeExpirForNotif() != null;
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
    // Days are parsed only when notifications are on. For example, "0" fails as not positive,
    // while "abc" fails as not an integer.
    if (!needsNotifications) {
      return null;
    }
    if (StringUtils.isEmpty(days)) {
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
