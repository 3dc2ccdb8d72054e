/*
 * Runs the application on a real test server at a fixed port and talks to it over HTTP, covering
 * local and LDAP login, remember-me cookies, logout, permission checks and the shutdown endpoint.
 * The http helper sends a request without following redirects and forces the response before
 * returning, cookies turns Set-Cookie headers into a Cookie header, and login replays a browser:
 * it fetches the login page for its CSRF token and session cookie, then posts. The static admin
 * helper and CsrfGlobal are also used by other test classes. Each test gets a fresh in-memory
 * database, filled with default data after the server starts.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Global;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.security.RestrictAction;
import com.talnolio.ls.security.SecurityHandler;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.mindrot.jbcrypt.BCrypt;

import play.GlobalSettings;
import play.api.mvc.EssentialFilter;
import play.core.j.JavaHelpers$;
import play.mvc.Http;
import play.test.FakeApplication;
import play.test.Helpers;
import play.test.TestServer;

/**
 * Login, session, remember-me, logout and shutdown against a test server. The application's filters
 * are on; posts pass the CSRF filter with the login page's token or the no-check header.
 */
public class ApplicationTest {
  /**
   * Fixed port; http builds every URL with it, so it must be free when the tests run.
   */
  static final int PORT = 19322;
  /**
   * Plain-text password; admin stores only its BCrypt hash.
   */
  static final String PASSWORD = "secret-password";

  private TestServer server;

  /** The application's filters (CSRF among them) without its licence gate. */
  public static class CsrfGlobal extends GlobalSettings {
    /**
     * Only filters is overridden, so the filter list is the one Global declares and everything
     * else keeps the GlobalSettings defaults.
     */
    @Override
    public <T extends EssentialFilter> Class<T>[] filters() {
      return new Global().filters();
    }
  }

  @Before
  public void start() {
    FakeApplication app = Helpers.fakeApplication(Helpers.inMemoryDatabase(), new CsrfGlobal());
    server = Helpers.testServer(PORT, app);
    server.start();
    DefaultData.ensureCreated();
  }

  @After
  public void stop() {
    server.stop();
  }

  static LicenseServerUser admin(String email) {
    LicenseServerUser user = new LicenseServerUser(email);
    // The stored value is a BCrypt hash of PASSWORD, so logins in these tests post the plain
    // PASSWORD.
    user.setPassword(BCrypt.hashpw(PASSWORD, BCrypt.gensalt()));
    user.setRole(Role.findByName(Role.ADMINISTRATOR));
    user.save();
    return user;
  }

  static HttpURLConnection http(String host, String method, String path, String body, String cookies) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://" + host + ":" + PORT + path).openConnection();
    // Redirects are not followed, so the 303 status and its Location can be checked.
    c.setInstanceFollowRedirects(false);
    c.setRequestMethod(method);
    // Only the shutdown post carries the no-check header; login posts carry the page's CSRF token
    // instead.
    if (path.equals("/shutdown")) {
      c.setRequestProperty("Csrf-Token", "nocheck");
    }
    if (cookies != null) {
      c.setRequestProperty("Cookie", cookies);
    }
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    // Asking for the status sends the request and reads the response, so callers get a finished
    // exchange even when they read only headers.
    c.getResponseCode();
    return c;
  }

  static HttpURLConnection http(String method, String path, String body, String cookies) throws IOException {
    return http("127.0.0.1", method, path, body, cookies);
  }

  /** The cookies the response sets, as name=value pairs for the next request. */
  static String cookies(HttpURLConnection c) {
    StringBuilder sb = new StringBuilder();
    // getHeaderFields gives null for an absent header, hence the empty list.
    List<String> set = c.getHeaderFields().get("Set-Cookie");
    for (String cookie : set == null ? Collections.<String>emptyList() : set) {
      // Keeps only the name=value part before the first semicolon, for example PLAY_SESSION=abc;
      // Path=/ becomes PLAY_SESSION=abc.
      String pair = cookie.split(";", 2)[0];
      // A pair with an empty value, such as remember=, is dropped so a cleared cookie is not sent
      // back.
      if (!pair.endsWith("=")) {
        sb.append(sb.length() == 0 ? "" : "; ").append(pair);
      }
    }
    return sb.toString();
  }

  /**
   * Posts the login form as a browser does: with the session cookie and the CSRF token of the
   * login page.
   */
  static HttpURLConnection login(String fields) throws IOException {
    HttpURLConnection page = http("GET", "/login", null, null);
    // The \A delimiter makes next() return the whole body in one token.
    String html = new java.util.Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    // The token is taken from the hidden csrfToken field and posted together with the cookies of
    // the same response.
    java.util.regex.Matcher token = java.util.regex.Pattern.compile("name=\"csrfToken\" value=\"([^\"]+)\"").matcher(html);
    assertTrue(token.find());
    return http("POST", "/login", fields + "&csrfToken=" + token.group(1), cookies(page));
  }

  static String location(HttpURLConnection c) {
    return c.getHeaderField("Location");
  }

  @Test
  public void localUserLogsInAndOut() throws IOException {
    admin("admin@example.com");
    assertEquals(200, http("GET", "/login", null, null).getResponseCode());
    // A wrong password is expected to re-render the form with 400.
    assertEquals(400, login("email=admin@example.com&password=wrong-password").getResponseCode());

    HttpURLConnection login = login("email=admin@example.com&password=" + PASSWORD);
    assertEquals(303, login.getResponseCode());
    assertEquals("/", location(login));
    String session = cookies(login);
    assertTrue(session.contains("PLAY_SESSION"));
    // Without remember=true, no remember cookie is set.
    assertFalse(session.contains("remember="));

    HttpURLConnection logout = http("GET", "/logout", null, session);
    assertEquals(303, logout.getResponseCode());
    assertEquals("/login", location(logout));
    // Without a session the unlicensed server sends the user to activation.
    assertEquals("/activation", location(http("GET", "/logout", null, null)));
  }

  @Test
  public void rememberMeCookieRestoresTheLogin() throws IOException {
    admin("admin@example.com");
    String cookies = cookies(login("email=admin@example.com&password=" + PASSWORD + "&remember=true"));
    // Cuts the string from remember= up to the next separator, so the logout sends only the
    // remember cookie and no session.
    String remember = cookies.substring(cookies.indexOf("remember="));
    remember = remember.split(";", 2)[0];

    HttpURLConnection logout = http("GET", "/logout", null, remember);
    assertEquals("/login", location(logout));
    // Logout is expected to clear the cookie, which shows as an empty remember= value in
    // Set-Cookie.
    assertTrue(logout.getHeaderFields().get("Set-Cookie").toString().contains("remember=;"));
    // A forged cookie for the same e-mail is refused.
    assertEquals("/activation", location(http("GET", "/logout", null, "remember=admin@example.com," + BCrypt.hashpw("forged", BCrypt.gensalt()))));
  }

  @Test
  public void ldapUserLogsInWithTheDomainDefaultRole() throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    config.addAdditionalBindCredentials("cn=admin", "admin-secret");
    // Port 0 lets the listener take any free port; getListenPort gives the real one for the domain
    // row.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    final AtomicInteger open = new AtomicInteger();
    // Counts open connections from the access log: each CONNECT line adds one and each DISCONNECT
    // line subtracts one, so zero means all are closed.
    config.setAccessLogHandler(new Handler() {
      @Override
      public void publish(LogRecord record) {
        open.addAndGet(record.getMessage().contains(" CONNECT ") ? 1 : record.getMessage().contains(" DISCONNECT ") ? -1 : 0);
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    });
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
    ldap.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
    ldap.add("dn: ou=people,dc=example,dc=com", "objectClass: top", "objectClass: organizationalUnit", "ou: people");
    ldap.add("dn: uid=jane,ou=people,dc=example,dc=com", "objectClass: top", "objectClass: inetOrgPerson",
        "uid: jane", "cn: Jane", "sn: Doe", "mail: jane@example.com", "userPassword: jane-secret");
    ldap.startListening();
    try {
      Role viewer = new Role("Viewer", Collections.<Permission>emptyList());
      viewer.save();
      // One domain row with id 1, which the login form selects through domain.id; its default role
      // is the Viewer role saved above.
      Ebean.createSqlUpdate("INSERT INTO ldap_domain (id, name, hostname, port, secure, admin, password, base_dn,"
          + " users_directory, groups_directory, user_attribute, member_attribute, group_attribute, default_role_id)"
          + " VALUES (1, 'corp', '127.0.0.1', :port, false, 'cn=admin', 'admin-secret', 'dc=example,dc=com',"
          + " 'ou=people', 'ou=people', '(mail={})', '(member={0})', 'cn', :role)")
          .setParameter("port", ldap.getListenPort()).setParameter("role", viewer.getId()).execute();

      assertEquals(400, login("email=jane@example.com&password=wrong&domain.id=1").getResponseCode());
      HttpURLConnection login = login("email=jane@example.com&password=jane-secret&domain.id=1");
      assertEquals(303, login.getResponseCode());
      LicenseServerUser jane = LicenseServerUser.findByEmail("jane@example.com");
      // The LDAP user had no local account, so login is expected to create one with the domain's
      // default role.
      assertEquals("Viewer", jane.getRole().getName());
      assertEquals("/login", location(http("GET", "/logout", null, cookies(login))));
      // every connection a login opened is closed again
      for (int i = 0; i < 50 && open.get() != 0; i++) {
        // Polls for up to 50 × 100 ms = 5 s, since disconnects can be logged after the response
        // has returned.
        Thread.sleep(100);
      }
      assertEquals(0, open.get());
    } finally {
      // shutDown(true) also closes client connections, so the directory stops even when an
      // assertion failed.
      ldap.shutDown(true);
    }
  }

  @Test
  public void permissionsComeFromTheSessionUsersRole() {
    LicenseServerUser admin = admin("admin@example.com");
    LicenseServerUser plain = new LicenseServerUser("plain@example.com");
    plain.setPassword(BCrypt.hashpw(PASSWORD, BCrypt.gensalt()));
    plain.save();
    Permission[] manageUsers = {Permission.MANAGE_USERS_V2};

    // Each call swaps this thread's Http.Context, which the static RestrictAction checks read.
    enterRequestAs(plain);
    assertTrue(RestrictAction.isAuthenticated());
    // plain has no role, so it is signed in but holds no permissions.
    assertFalse(RestrictAction.hasAllPermissions(manageUsers));
    enterRequestAs(admin);
    // The administrator role is expected to hold every Permission value.
    assertTrue(RestrictAction.hasAllPermissions(Permission.values()));
    enterRequestAs(null);
    assertFalse(RestrictAction.isAuthenticated());
    assertNull(SecurityHandler.getSessionEmail(Http.Context.current().session()));
  }

  private static void enterRequestAs(LicenseServerUser user) {
    play.test.FakeRequest request = Helpers.fakeRequest();
    if (user != null) {
      request = request.withSession("email", SecurityHandler.Cookie.createCookieValue(user));
    }
    // Builds a Java context from the fake request and sets it as current for this thread.
    Http.Context.current.set(JavaHelpers$.MODULE$.createJavaContext(request.getWrappedRequest()));
  }

  @Test
  public void shutdownIsRefusedFromANonLoopbackAddress() throws IOException {
    InetAddress own = null;
    // Takes the last non-loopback IPv4 address found on any interface.
    for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      for (InetAddress address : Collections.list(nic.getInetAddresses())) {
        if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
          own = address;
        }
      }
    }
    // Without such an address the test is skipped instead of failing.
    Assume.assumeNotNull(own);
    HttpURLConnection shutdown = http(own.getHostAddress(), "POST", "/shutdown", "", null);
    // A shutdown from a non-loopback address is expected to redirect to / and leave the server
    // running, as the next /version request shows.
    assertEquals(303, shutdown.getResponseCode());
    assertEquals("/", location(shutdown));
    assertEquals(200, http("GET", "/version", null, null).getResponseCode());
  }
}
