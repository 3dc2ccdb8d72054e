/*
 * Drives the group and access token pages end to end through the router as a logged-in user, on a
 * fresh in-memory database for each test. startApp builds the application and the shared
 * administrator, call builds each request with that user's session cookie, and the events and
 * group helpers read back what the actions stored. One test walks a single group through creation,
 * listing, rename, settings, token regeneration and delete, one checks refused requests, and one
 * checks mail delivery against a local SMTP server. Every test relies on start having run first,
 * since the administrator and default roles come from it.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.security.SecurityHandler;

import java.util.Collections;
import java.util.Map;

import models.AccessGroup;
import models.AccessToken;
import models.DbTest;
import models.Event;
import models.EventType;
import models.LicenseServerUser;
import models.Product;
import models.Role;
import models.Setting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.GlobalSettings;
import play.libs.Crypto;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.FakeRequest;
import play.test.Helpers;

/**
 * The group pages through the router with a logged-in user. The application runs without the
 * licence check: the actions behind it are reached directly.
 */
public class AccessTokensTest {
  private FakeApplication app;
  /**
   * Static so that the static startApp can set it and the tests can read it; each startApp call
   * replaces it.
   */
  static LicenseServerUser admin;

  @Before
  public void start() {
    app = startApp();
  }

  /** The application on an empty database, with an administrator. */
  static FakeApplication startApp() {
    // A bare GlobalSettings replaces the application's own, so none of its filters or its licence
    // gate run.
    FakeApplication app = Helpers.fakeApplication(Helpers.inMemoryDatabase(), new GlobalSettings());
    Helpers.start(app);
    // Default data must exist before Role.findByName can supply the administrator role below.
    DefaultData.ensureCreated();
    admin = new LicenseServerUser("admin@example.com");
    admin.setPassword("x");
    admin.setRole(Role.findByName(Role.ADMINISTRATOR));
    admin.save();
    return app;
  }

  @After
  public void stop() {
    Helpers.stop(app);
  }

  /** A request of the given user through the router, with a session CSRF token for the forms. */
  static Result call(LicenseServerUser user, String method, String path, Map<String, String> form) {
    // The Host header decides the base of the group link that the listing shows, as
    // adminManagesAGroup asserts; the session email holds the cookie value the security handler
    // reads, not the plain address.
    FakeRequest request = Helpers.fakeRequest(method, path).withHeader("Host", "ls.example.com:8080")
        .withSession("email", SecurityHandler.Cookie.createCookieValue(user))
        .withSession("csrfToken", Crypto.generateSignedToken());
    // A null form sends the request without a body, as the GET calls and the bodiless delete need.
    return Helpers.route(form == null ? request : request.withFormUrlEncodedBody(form));
  }

  static int events(EventType type) {
    // Counts stored events of one type, so each action's audit entry can be checked by its number.
    return Event.find.where().eq("type", type).findRowCount();
  }

  private static AccessGroup group() {
    // findUnique expects at most one group with this name; each test creates only one.
    return AccessGroup.find.where().eq("name", "Team").findUnique();
  }

  @Test
  public void adminManagesAGroup() {
    // Indexed form fields bind to the group's token list, here a single active token for one
    // product.
    Result saved = call(admin, "POST", "/groups", ImmutableMap.of("name", "Team", "licenseType", "1",
        "tokens[0].product", "JRebel", "tokens[0].active", "true"));
    assertEquals(303, Helpers.status(saved));
    assertEquals("/groups", Helpers.redirectLocation(saved));
    AccessGroup group = group();
    assertEquals(Product.JRebel, group.getTokens().get(0).getProduct());
    assertEquals(1, events(EventType.ACCESS_TOKEN_CREATION));

    String page = Helpers.contentAsString(call(admin, "GET", "/groups", null));
    assertTrue(page.contains("| Groups"));
    // The listing shows the token link built from the Host header: http, the host and port, then
    // the group's auth token.
    assertTrue(page.contains("http://ls.example.com:8080/" + group.getAuthToken()));

    Result renamed = call(admin, "POST", "/groups/" + group.getId() + "/name", ImmutableMap.of("name", "Core"));
    assertEquals(200, Helpers.status(renamed));
    assertEquals("Core", AccessGroup.findById(group.getId()).getName());

    // The token comes from the group loaded before the rename; its id still names the same stored
    // token.
    AccessToken token = group.getTokens().get(0);
    // The settings form addresses the token by its id, so the limit of 5 lands on the existing
    // token rather than on a new one.
    Result settings = call(admin, "POST", "/groups/" + group.getId() + "/settings", ImmutableMap.of(
        "subnetMask", "10.0.0.0/8", "tokens[0].id", token.getId().toString(), "tokens[0].maxUsers", "5"));
    assertEquals(200, Helpers.status(settings));
    assertEquals("10.0.0.0/8", AccessGroup.findById(group.getId()).getSubnetMask());
    assertEquals(Integer.valueOf(5), AccessGroup.findById(group.getId()).getTokens().get(0).getMaxUsers());
    assertTrue(Helpers.contentAsString(call(admin, "GET", "/groups/" + group.getId() + "/settings", null))
        .contains("value=\"10.0.0.0/8\""));

    // The old token is kept to prove that regeneration replaced it.
    String before = group.getAuthToken();
    assertEquals(303, Helpers.status(call(admin, "POST", "/groups/" + group.getId() + "/regenerate",
        ImmutableMap.of("reason", "leaked"))));
    assertNotEquals(before, AccessGroup.findById(group.getId()).getAuthToken());
    assertEquals(1, events(EventType.ACCESS_TOKEN_REGENERATION));

    assertEquals(303, Helpers.status(call(admin, "POST", "/groups/" + group.getId() + "/delete", null)));
    // After the delete the group no longer counts as active, and one removal event is recorded.
    assertTrue(AccessGroup.allActive().isEmpty());
    assertEquals(1, events(EventType.ACCESS_TOKEN_REMOVAL));
  }

  @Test
  public void refusedRequests() {
    // An unknown group id is expected to redirect back to the list with a flash error rather than
    // fail with an error page.
    Result unknown = call(admin, "POST", "/groups/9999/regenerate", Collections.<String, String>emptyMap());
    assertEquals(303, Helpers.status(unknown));
    assertEquals("/groups", Helpers.redirectLocation(unknown));
    assertEquals("Group not found.", Helpers.flash(unknown).get("error"));

    Result limit = call(admin, "POST", "/groups", ImmutableMap.of("name", "Team", "licenseType", "1",
        "tokens[0].product", "JRebel", "tokens[0].active", "true"));
    AccessGroup group = group();
    AccessToken token = group.getTokens().get(0);
    assertEquals(303, Helpers.status(limit));
    // A limit below the number of active users, here -1 against none, is refused with 400 and the
    // form error.
    Result settings = call(admin, "POST", "/groups/" + group.getId() + "/settings", ImmutableMap.of(
        "tokens[0].id", token.getId().toString(), "tokens[0].maxUsers", "-1"));
    assertEquals(400, Helpers.status(settings));
    assertTrue(Helpers.contentAsString(settings).contains("Limit can't be less than currently active users."));

    // With no SMTP settings stored, sending is refused before any mail is attempted.
    Result noMail = call(admin, "POST", "/groups/token/send", ImmutableMap.of("token", "t", "email", "a@example.com"));
    assertEquals(400, Helpers.status(noMail));
    assertTrue(Helpers.contentAsString(noMail).contains("Mail Service not configured."));

    // A user saved without a role has no permissions, so both the page and the delete are expected
    // to redirect away and leave the group in place.
    LicenseServerUser plain = new LicenseServerUser("plain@example.com");
    plain.setPassword("x");
    plain.save();
    assertEquals(303, Helpers.status(call(plain, "GET", "/groups", null)));
    assertEquals(303, Helpers.status(call(plain, "POST", "/groups/" + group.getId() + "/delete", null)));
    assertFalse(AccessGroup.allActive().isEmpty());
  }

  @Test
  public void tokenIsSentByMail() {
    // GreenMail receives the mail on a fixed loopback port, which the SMTP settings below point
    // to.
    GreenMail smtp = new GreenMail(new ServerSetup(19472, "127.0.0.1", "smtp"));
    smtp.start();
    DbTest.setting(Setting.Key.SMTP_HOST, "127.0.0.1");
    DbTest.setting(Setting.Key.SMTP_PORT, "19472");
    DbTest.setting(Setting.Key.SMTP_FROM, "ls@example.com");
    try {
      // Two comma-separated recipients give two delivered messages but only one recorded event for
      // the send.
      Map<String, String> form = ImmutableMap.of("token", "http://ls/tok", "email", "a@example.com,b@example.com");
      assertEquals(200, Helpers.status(call(admin, "POST", "/groups/token/send", form)));
      assertEquals(2, smtp.getReceivedMessages().length);
      assertEquals(1, events(EventType.ACCESS_TOKEN_EMAIL_SENT));

      // Stopping the server makes the next send fail; the test expects both recipients in the
      // error and no new event.
      smtp.stop();
      Result failed = call(admin, "POST", "/groups/token/send", form);
      assertEquals(400, Helpers.status(failed));
      assertTrue(Helpers.contentAsString(failed).contains("Failed to send email(s): a@example.com,b@example.com."));
      assertEquals(1, events(EventType.ACCESS_TOKEN_EMAIL_SENT));
    } finally {
      // The finally block stops the server even when an assertion failed before the earlier stop,
      // and it clears the settings to null so later tests see no mail configuration.
      smtp.stop();
      DbTest.setting(Setting.Key.SMTP_HOST, null);
      DbTest.setting(Setting.Key.SMTP_PORT, null);
      DbTest.setting(Setting.Key.SMTP_FROM, null);
    }
  }
}
