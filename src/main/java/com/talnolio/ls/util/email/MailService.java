/*
 * Base of the mail senders. Subclasses supply deliver; the public methods build the recipient list
 * and text and go through send. send drops blank addresses and turns a delivery exception into the
 * returned message instead of throwing it.
 */
package com.talnolio.ls.util.email;

import java.util.ArrayList;
import java.util.List;

import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;

/**
 * Sends the server's mails. Each send answers {@link #SUCCESS} or the reason it failed.
 */
public abstract class MailService {

  public static final String SUCCESS = "SUCCESS";

  // the text of views/html/tokens/emailTemplate, with its placeholders filled in
  static final String TOKEN_MAIL = "Hi!\n\nYour activation Group URL is: %s.\n\n"
      + "Please activate your product using this token. Do not share this token with other users.\n\n"
      + "This email has been delivered from a send-only address. Please do not reply to this message. "
      + "If you have any questions, please contact your License Server administrator at %s.\n\n"
      + "With regards,\nYour Acme License Server.\n";

  public String sendToken(List<String> emails, String token, String adminEmail) {
    // The token fills the activation URL slot and the administrator's address fills the contact
    // slot of the template.
    return send(emails, "License Server activation URL", String.format(TOKEN_MAIL, token, adminEmail));
  }

  public String sendToAdministrators(String subject, String text) {
    List<String> emails = new ArrayList<String>();
    // Each user with the administrator role is addressed; blank addresses among them are removed
    // later in send.
    for (LicenseServerUser user : LicenseServerUser.find.where().eq("role.name", Role.ADMINISTRATOR).findList()) {
      emails.add(user.getEmail());
    }
    return send(emails, subject, text);
  }

  /**
   * Blank addresses are left out; with none left nothing is sent.
   */
  public String send(List<String> to, String subject, String text) {
    List<String> recipients = new ArrayList<String>();
    for (String address : to) {
      if (StringUtils.isNotBlank(address)) {
        // Null and whitespace-only entries are skipped, and the rest are trimmed before delivery.
        recipients.add(address.trim());
      }
    }
    if (recipients.isEmpty()) {
      return "No recipients";
    }
    try {
      deliver(recipients, subject, text);
      return SUCCESS;
    } catch (Exception e) {
      // Without a message, toString gives at least the exception's class name, so the caller never
      // gets null back.
      return e.getMessage() == null ? e.toString() : e.getMessage();
    }
  }

  /**
   * Package-private, so only senders in this package can supply a transport.
   */
  abstract void deliver(List<String> recipients, String subject, String text) throws Exception;
}
