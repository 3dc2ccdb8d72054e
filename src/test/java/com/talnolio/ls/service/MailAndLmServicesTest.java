/*
 * Tests mail delivery, expiring-license and old-Java notices, seat-exhaustion mails and the
 * external license-management token check against two local servers. A GreenMail SMTP server is
 * started for each test and written into the SMTP settings. A single vendor server process,
 * launched once per class on a free port, receives relayed mail and answers license-management
 * calls through URLs injected by configuration(). Tests inspect the messages GreenMail received or
 * query the vendor server over plain HTTP through the http helper.
 */
package com.talnolio.ls.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.jobs.ExpiringLicenseMailerJob;
import com.talnolio.ls.jobs.OldJavaNotifierJob;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.service.seats.SeatExhaustionNotification;
import com.talnolio.ls.service.seats.SeatExhaustionNotification.SoonNotification;
import com.talnolio.ls.util.email.MailService;
import com.talnolio.ls.util.email.MailServiceFactory;

import controllers.forms.MiscSettingsForm;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import models.AccessGroup;
import models.DbTest;
import models.LicenseServerUser;
import models.Product;
import models.Role;
import models.SeatPoolType;
import models.Setting;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mails reach a GreenMail SMTP server; the relay and the hosted license management are the
 * stubs/vendor-server stand-in, run as a process.
 */
public class MailAndLmServicesTest extends DbTest {

  /**
   * Shared by every test in the class; started in startVendorServer and destroyed after the class.
   */
  private static Process vendorServer;
  private static String vendorUrl;
  private GreenMail smtp;

  /**
   * Binds port 0 to learn a free port number, then closes the socket so the caller can hand that
   * number to a server.
   */
  private static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /**
   * Returns the status code, a space and the response text; for codes of 400 and up the error
   * stream is read instead. The \A delimiter makes Scanner return the whole stream as one token,
   * and an empty body throws NoSuchElementException, which leaves just the code and a space.
   */
  private static String http(String method, String path, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(vendorUrl + path).openConnection();
    connection.setRequestMethod(method);
    if (body != null) {
      connection.setDoOutput(true);
      connection.getOutputStream().write(body.getBytes("UTF-8"));
    }
    try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
      return connection.getResponseCode() + " " + (in == null ? "" : new Scanner(in, "UTF-8").useDelimiter("\\A").next());
    } catch (java.util.NoSuchElementException e) {
      return connection.getResponseCode() + " ";
    }
  }

  @BeforeClass
  public static void startVendorServer() throws Exception {
    int port = freePort();
    vendorUrl = "http://127.0.0.1:" + port + "/license-server/";
    File mails = File.createTempFile("vendor-mails", ".jsonl");
    mails.deleteOnExit();
    // Launches the vendor server as a separate JVM that runs a Java source file directly. Its
    // port, a temporary mails file and its token setting are passed as system properties, and it
    // shares this JVM's standard streams.
    vendorServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dstub.port=" + port,
        "-Dstub.mails=" + mails, "-Dstub.lmTokens=known", "stubs/vendor-server/VendorServer.java").inheritIO().start();
    // Polls the mail endpoint up to 300 times, 100 ms apart, for roughly 30 seconds; an
    // IOException means the process is not listening yet.
    for (int i = 0; i < 300; i++) {
      try {
        http("GET", "mail", null);
        return;
      } catch (java.io.IOException e) {
        Thread.sleep(100);
      }
    }
  }

  @AfterClass
  public static void stopVendorServer() {
    vendorServer.destroy();
  }

  /**
   * Points the application's mail relay and license-management URLs at the vendor server for every
   * test in this class.
   */
  @Override
  protected Map<String, String> configuration() {
    Map<String, String> conf = new HashMap<String, String>(super.configuration());
    conf.put("rebel.ls.mail.url", vendorUrl + "mail");
    conf.put("rebel.ls.lm.url", vendorUrl + "lm/");
    return conf;
  }

  @Before
  public void startSmtp() throws Exception {
    smtp = new GreenMail(new ServerSetup(freePort(), "127.0.0.1", "smtp"));
    smtp.start();
    setting(Setting.Key.SMTP_HOST, "127.0.0.1");
    setting(Setting.Key.SMTP_PORT, String.valueOf(smtp.getSmtp().getPort()));
    setting(Setting.Key.SMTP_FROM, "ls@example.com");
    // An administrator account gives the old-Java notice a recipient.
    LicenseServerUser admin = new LicenseServerUser("admin@example.com");
    admin.setRole(Role.findByName(Role.ADMINISTRATOR));
    admin.save();
  }

  @After
  public void stopSmtp() {
    smtp.stop();
    // Clears the SMTP host, the relay switch and the misc settings so every test starts from the
    // same mail setup.
    setting(Setting.Key.SMTP_HOST, null);
    setting(Setting.Key.USE_ZT_MAIL_SERVICE, null);
    Configuration.updateMiscSettings(new MiscSettingsForm());
  }

  private static String to(MimeMessage message) throws Exception {
    return Arrays.toString(message.getRecipients(Message.RecipientType.TO));
  }

  @Test
  public void tokenMailGoesThroughSmtpOrRelay() throws Exception {
    // The second address carries a leading space; the recipients SMTP records show it trimmed, and
    // both addresses appear on one message.
    assertEquals(MailService.SUCCESS, MailServiceFactory.getMailService()
        .sendToken(Arrays.asList("a@example.com", " b@example.com"), "http://ls/tok", "boss@example.com"));
    MimeMessage[] received = smtp.getReceivedMessages();
    assertEquals(2, received.length); // one delivery per recipient
    assertEquals("[a@example.com, b@example.com]", to(received[0]));
    assertTrue(((String) received[0].getContent()).contains("Group URL is: http://ls/tok."));

    // With nothing listening on the SMTP port, the send must report something other than SUCCESS.
    setting(Setting.Key.SMTP_PORT, String.valueOf(freePort())); // nothing listens there
    assertFalse(MailService.SUCCESS.equals(MailServiceFactory.getMailService().sendToken(Arrays.asList("a@example.com"), "t", "b")));

    // With the relay switch on, the token mail goes to the vendor server instead, whose mail
    // endpoint then lists the recipient and the group URL.
    setting(Setting.Key.USE_ZT_MAIL_SERVICE, "true");
    assertEquals(MailService.SUCCESS, MailServiceFactory.getMailService().sendToken(Arrays.asList("c@example.com"), "http://ls/tok2", "boss@example.com"));
    String relayed = http("GET", "mail", null);
    assertTrue(relayed, relayed.contains("\"to\":[\"c@example.com\"]") && relayed.contains("http://ls/tok2"));
  }

  @Test
  public void expiringLicenseMailListsOnlyThePoolsLicensesInTheNoticePeriodOnce() throws Exception {
    LicenseServerUser user = new LicenseServerUser("u@example.com");
    user.save();
    // Sets the user's notice period to 10 days directly in SQL.
    Ebean.createSqlUpdate("UPDATE license_server_user SET days_before_expir_for_notif = 10 WHERE id = :id")
        .setParameter("id", user.getId()).execute();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 5, 5);
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 7, 20); // later
    license(LicenseType.LS_MANAGED, SeatPoolType.XRebel, 9, 5); // other pool

    // The single mail to the user must mention only the 5-seat JRebel license, and a second run
    // sends no further mail for it.
    new ExpiringLicenseMailerJob(SeatPoolType.JRebel).run();
    MimeMessage[] received = smtp.getReceivedMessages();
    assertEquals(1, received.length);
    assertEquals("[u@example.com]", to(received[0]));
    String text = (String) received[0].getContent();
    assertTrue(text, text.contains(", 5 seats") && !text.contains("7 seats") && !text.contains("9 seats"));

    new ExpiringLicenseMailerJob(SeatPoolType.JRebel).run();
    assertEquals(1, smtp.getReceivedMessages().length);
  }

  @Test
  public void oldJavaMailGoesToAdministratorsAtMostMonthly() throws Exception {
    assertFalse(OldJavaNotifierJob.shouldNotify()); // the build runs on Java 11 or newer
    // Although the job runs twice, only one mail arrives, and it goes only to the administrator
    // account.
    new OldJavaNotifierJob().run();
    new OldJavaNotifierJob().run();
    MimeMessage[] received = smtp.getReceivedMessages();
    assertEquals(1, received.length);
    assertEquals("[admin@example.com]", to(received[0]));
  }

  @Test
  public void seatsNotificationThresholds() {
    SeatsExhaustedMailService.NotificationSubject subject = SeatsExhaustedMailService.NotificationSubject.JRebelFloating;
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 25, 30);
    AccessGroup group = group(LicenseType.LS_FLOATING, Product.JRebel);
    // 21 leases against 25 seats produce no notification. The 22nd lease yields the soon notice
    // with 3 seats left. At 25 leases the all-used notice appears, each notice identified by its
    // last-notified key.
    for (int i = 0; i < 21; i++) {
      lease(client(i + "@x"), group.getToken(Product.JRebel), false);
    }
    assertNull(SeatsExhaustedMailService.createNotification(subject)); // 21 of 25 used: below 90 %, truncated to 22
    lease(client("22@x"), group.getToken(Product.JRebel), false);
    SeatExhaustionNotification soon = SeatsExhaustedMailService.createNotification(subject);
    assertEquals(subject.lastNotifiedSoonKey, soon.getLastNotifiedKey());
    assertTrue(soon.getMailText().contains("Only 3 "));
    for (int i = 23; i <= 25; i++) {
      lease(client(i + "@x"), group.getToken(Product.JRebel), false);
    }
    assertEquals(subject.lastNotifiedAllKey, SeatsExhaustedMailService.createNotification(subject).getLastNotifiedKey());
  }

  @Test
  public void seatsMailIsSentAfterCommitOncePerHour() throws Exception {
    MiscSettingsForm misc = new MiscSettingsForm();
    misc.setSendEmailWhenSeatsRunningOut(true);
    Configuration.updateMiscSettings(misc);
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 1, 30);
    lease(client("a@x"), group(LicenseType.LS_FLOATING, Product.JRebel).getToken(Product.JRebel), false);
    for (int i = 0; i < 2; i++) {
      Ebean.beginTransaction();
      try {
        // The mail is scheduled inside a transaction, and no new mail may arrive during the 200 ms
        // before commit. After the first commit the test waits up to five seconds for the mail.
        // The second round's mail is held back because one was already sent within the hour.
        SeatsExhaustedMailService.scheduleOnCommit(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
        Thread.sleep(200);
        assertEquals(i, smtp.getReceivedMessages().length); // nothing before the commit
        Ebean.commitTransaction();
      } finally {
        Ebean.endTransaction();
      }
      assertTrue(smtp.waitForIncomingEmail(5000, 1));
    }
    Thread.sleep(1000); // the second run finds the first one's time
    MimeMessage[] received = smtp.getReceivedMessages();
    assertEquals(1, received.length);
    assertEquals("All JRebel floating seats are in use", received[0].getSubject());
  }

  @Test
  public void lmTokenCheck() throws Exception {
    ExternalLmService lm = new ExternalLmService();
    // A null token passes without error. A real token fails with LmMissingTokenError until its
    // group's auth token is posted to the vendor server's lm/tokens endpoint, after which the
    // check passes.
    lm.checkToken(null);
    AccessGroup group = group(LicenseType.LS_MANAGED, Product.JRebel);
    try {
      lm.checkToken(group.getToken(Product.JRebel));
      throw new AssertionError("unknown token passed");
    } catch (ExternalLmService.LmMissingTokenError expected) {
      // the stand-in does not know it yet
    }
    http("POST", "lm/tokens", group.getAuthToken());
    lm.checkToken(group.getToken(Product.JRebel));
  }
}
