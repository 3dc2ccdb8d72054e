package com.talnolio.ls.util.email;

import models.Setting;

/**
 * The vendor's mail relay when USE_ZT_MAIL_SERVICE is set, else SMTP from the SMTP_* settings.
 */
public class MailServiceFactory {

  public static MailService getMailService() {
    return Setting.isUseZTMailService() ? new RelayMailService() : new SmtpMailService();
  }
}
