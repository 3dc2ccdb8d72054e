/*
 * Builds a new JavaMail session from the SMTP settings on every delivery and sends one message
 * addressed to all recipients. Because the settings are read at send time, a change applies to the
 * next mail.
 */
package com.talnolio.ls.util.email;

import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import models.Setting;

import org.apache.commons.lang3.StringUtils;

/**
 * Sends through the SMTP server of the SMTP_* settings.
 */
class SmtpMailService extends MailService {

  @Override
  void deliver(List<String> recipients, String subject, String text) throws Exception {
    // parseBoolean treats anything but "true", in any case, as false, so a missing setting turns
    // SSL off; the same holds for TLS below.
    boolean ssl = Boolean.parseBoolean(Setting.get(Setting.Key.SMTP_SSL));
    String user = Setting.get(Setting.Key.SMTP_USER);
    Properties props = new Properties();
    props.put("mail.smtp.host", Setting.get(Setting.Key.SMTP_HOST));
    // A blank port falls back to 465 when SSL is on, else to 25.
    props.put("mail.smtp.port", StringUtils.defaultIfBlank(Setting.get(Setting.Key.SMTP_PORT), ssl ? "465" : "25"));
    props.put("mail.smtp.ssl.enable", String.valueOf(ssl));
    props.put("mail.smtp.starttls.enable", String.valueOf(Boolean.parseBoolean(Setting.get(Setting.Key.SMTP_TLS))));
    // Authentication is on only when a user name is set; the same test below picks the
    // Transport.send call that passes credentials.
    props.put("mail.smtp.auth", String.valueOf(StringUtils.isNotBlank(user)));
    // Both values are milliseconds: ten seconds to connect and ten for each socket read.
    props.put("mail.smtp.connectiontimeout", "10000");
    props.put("mail.smtp.timeout", "10000");
    Session session = Session.getInstance(props);
    MimeMessage message = new MimeMessage(session);
    // A blank sender setting falls back to the SMTP user name.
    message.setFrom(new InternetAddress(StringUtils.defaultIfBlank(Setting.get(Setting.Key.SMTP_FROM), user)));
    for (String recipient : recipients) {
      message.addRecipient(Message.RecipientType.TO, new InternetAddress(recipient));
    }
    message.setSubject(subject, "UTF-8");
    message.setText(text, "UTF-8");
    if (StringUtils.isNotBlank(user)) {
      Transport.send(message, user, Setting.get(Setting.Key.SMTP_PASSWORD));
    } else {
      Transport.send(message);
    }
  }
}
