/*
 * Drives the settings, profile, LDAP, backup, export, migration and developer pages over HTTP
 * against a test server whose Global skips the licence wrapper. Before each test, start() launches
 * a stub vendor server in a separate JVM on a free port and points the configured URL at it. It
 * then starts the application, saves an administrator and keeps the session cookies. Every request
 * goes through http(), which sends that cookie and does not follow redirects, so tests can assert
 * 303 and Location and then read the stored state through the model classes. After each test,
 * stop() resets settings, stops both servers and clears system properties.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.Constants;
import com.talnolio.ls.Global;
import com.talnolio.ls.jobs.DatabaseBackupJob;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.service.LdapService;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import controllers.forms.MiscSettingsForm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import models.AccessGroup;
import models.DbTest;
import models.InternalStorage;
import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Permission;
import models.Product;
import models.Role;
import models.SeatPoolType;
import models.Setting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mindrot.jbcrypt.BCrypt;

import play.api.mvc.AnyContentAsEmpty$;
import play.api.test.FakeHeaders;
import play.core.j.JavaHelpers$;
import play.libs.F;
import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.test.FakeApplication;
import play.test.Helpers;
import play.test.TestServer;

/**
 * The configuration, support and developer pages through the router with a logged-in
 * administrator. The licence check is left out as in ApplicationTest; the IP restriction is
 * Global's own check, called directly.
 */
public class ConfigurationTest {
  static final int PORT = 19482;

  private TestServer server;
  private String session;
  /**
   * The stub process started per test, destroyed in stop().
   */
  private Process vendorServer;

  /** Global without the licence check in front of the actions. */
  public static class UncheckedGlobal extends Global {
    @Override
    public Action onRequest(Http.Request request, Method actionMethod) {
      // The returned action calls the route's own action straight away, so requests reach the
      // controllers without any check in front.
      return new Action.Simple() {
        @Override
        public F.Promise<play.mvc.Result> call(Http.Context ctx) throws Throwable {
          return delegate.call(ctx);
        }
      };
    }
  }

  @Before
  public void start() throws Exception {
    // The in-memory database settings are copied into a HashMap so the vendor server URL can be
    // added.
    Map<String, String> conf = new HashMap<String, String>(Helpers.inMemoryDatabase());
    int stubPort;
    // Binding port 0 makes the OS pick a free port; the socket is closed so the stub can bind the
    // same number.
    try (ServerSocket socket = new ServerSocket(0)) {
      stubPort = socket.getLocalPort();
    }
    conf.put("rebel.ls.lm.url", "http://127.0.0.1:" + stubPort + "/license-server/lm/");
    // The stub runs as a single-file Java source program, and inheritIO puts its output into the
    // test's output.
    vendorServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dstub.port=" + stubPort,
        "-Dstub.lmTokens=known", "stubs/vendor-server/VendorServer.java").inheritIO().start();
    FakeApplication app = Helpers.fakeApplication(conf, new UncheckedGlobal());
    server = Helpers.testServer(PORT, app);
    server.start();
    // The user is saved after the server starts, so it goes into that application's in-memory
    // database.
    LicenseServerUser admin = new LicenseServerUser("admin@example.com");
    admin.setPassword(BCrypt.hashpw("secret-password", BCrypt.gensalt()));
    admin.setRole(Role.findByName(Role.ADMINISTRATOR));
    admin.save();
    // The login response's cookies become the session that every later request sends.
    session = cookie(http("POST", "/login", "email=admin@example.com&password=secret-password"));
    // a page puts the CSRF token into the session, for the forms shown again after a refused post
    session = cookie(http("GET", "/settings/profile", null));
  }

  /** Settings are cached across applications: the next test starts from none. */
  @After
  public void stop() {
    // Runs before server.stop() so these writes still go through the running application.
    Configuration.updateMiscSettings(new MiscSettingsForm());
    for (Setting.Key key : Setting.Key.values()) {
      Setting.set(key, null);
    }
    server.stop();
    vendorServer.destroy();
    // These properties are set by the backup and developer-queue tests; clearing them keeps later
    // tests on the defaults.
    System.clearProperty(Constants.BACKUP_DIR_PROPERTY);
    System.clearProperty(Constants.ENABLE_DEV_API_PROPERTY);
  }

  private HttpURLConnection http(String method, String path, String body) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + path).openConnection();
    // Redirects stay unfollowed so the tests can see the 303 status and the Location header.
    c.setInstanceFollowRedirects(false);
    c.setRequestMethod(method);
    // With this header, the posts can pass Play's CSRF filter without a form token.
    c.setRequestProperty("Csrf-Token", "nocheck");
    if (session != null) {
      c.setRequestProperty("Cookie", session);
    }
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    // Reading the status sends the request and waits for the response, so every returned
    // connection has its headers ready.
    c.getResponseCode();
    return c;
  }

  /**
   * The response must set at least one cookie, because the header list is null otherwise.
   */
  private static String cookie(HttpURLConnection c) {
    StringBuilder cookies = new StringBuilder();
    for (String cookie : c.getHeaderFields().get("Set-Cookie")) {
      // Only the name=value part of each cookie is kept, and the parts are joined as a Cookie
      // header; "a=1; Path=/" and "b=2; HttpOnly" become "a=1; b=2".
      cookies.append(cookies.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
    }
    return cookies.toString();
  }

  private static String body(HttpURLConnection c) throws IOException {
    // For status 400 and above, getInputStream throws, so the error stream is read instead.
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      // The whole body is read as one token, and an empty body makes next() throw.
      return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
  }

  private int status(String method, String path, String body) throws IOException {
    return http(method, path, body).getResponseCode();
  }

  @Test
  public void pagesRenderAndTheSettingsAreSaved() throws Exception {
    assertEquals("/settings/users", http("GET", "/settings", null).getHeaderField("Location"));
    for (String page : Arrays.asList("/settings/users", "/settings/profile", "/settings/ldap", "/settings/ldap/new", "/settings/mail",
        "/settings/ip", "/settings/misc", "/settings/backup", "/lm-migration", "/support")) {
      assertEquals(page, 200, status("GET", page, null));
    }
    assertTrue(body(http("GET", "/support", null)).contains("Support"));
    // the pages' inline scripts and handlers, and Chart.js's compiled templates, may run
    assertEquals("default-src 'self' 'unsafe-inline' 'unsafe-eval'", http("GET", "/support", null).getHeaderField("Content-Security-Policy"));

    // The second post leaves the password empty and omits TLS: the stored password stays "pw", and
    // TLS becomes "false".
    assertEquals(303, status("POST", "/settings/mail", "SMTP_HOST=smtp.example.com&SMTP_PORT=2525&SMTP_TLS=true&SMTP_PASSWORD=pw"));
    assertEquals(303, status("POST", "/settings/mail", "SMTP_HOST=smtp.example.com&SMTP_PORT=2525&SMTP_PASSWORD="));
    assertEquals("pw", Setting.get(Setting.Key.SMTP_PASSWORD));
    assertEquals("false", Setting.get(Setting.Key.SMTP_TLS));
    // the second save reaches the database, not only the cache
    assertEquals("false", Ebean.createSqlQuery("select value from setting where key = :key").setParameter("key", "SMTP_TLS").findUnique().getString("value"));
    assertTrue(body(http("GET", "/settings/mail", null)).contains("smtp.example.com"));

    // A prefix of 33 is beyond the 32 bits of an IPv4 address, so the form is refused.
    assertEquals(400, status("POST", "/settings/ip", "subnets=10.0.0.0/33"));
    // The subnets are sent as one newline-separated field and come back as a list in the same
    // order.
    assertEquals(303, status("POST", "/settings/ip", "subnets=" + URLEncoder.encode("10.0.0.0/8\n192.168.1.0/24", "UTF-8")));
    assertEquals(Arrays.asList("10.0.0.0/8", "192.168.1.0/24"), Setting.getIpRestrictionSubnets());
    // Global's check refuses an address outside the subnets and lets one inside go on to the licence check.
    assertEquals("ForbiddenGuiAction", new Global().onRequest(requestFrom("172.16.0.1"), Tickets.class.getMethod("support")).getClass().getSimpleName());
    assertEquals("ActivationRedirectAction", new Global().onRequest(requestFrom("10.1.2.3"), Tickets.class.getMethod("support")).getClass().getSimpleName());

    // A fractional redeploy time is refused, while the whole number 90 is accepted and stored.
    assertEquals(400, status("POST", "/settings/misc", "overrideAverageRedeployTime=true&averageRedeployTime=1.5"));
    assertEquals(303, status("POST", "/settings/misc", "overrideAverageRedeployTime=true&averageRedeployTime=90&forbidOfflineTokens=true"));
    assertTrue(Configuration.isForbidOfflineTokens());
    assertEquals(90, Configuration.getAverageRedeployTime());
  }

  private static Http.Request requestFrom(String address) {
    // The Scala fake request has method GET, path /support, no headers, an empty body, the given
    // remote address, HTTP/1.1, id 1, no tags and not secure, and it is wrapped as a Java request.
    return JavaHelpers$.MODULE$.createJavaRequest(new play.api.test.FakeRequest<Object>("GET", "/support",
        new FakeHeaders(scala.collection.immutable.List$.MODULE$.<scala.Tuple2<String, scala.collection.Seq<String>>>empty()), AnyContentAsEmpty$.MODULE$, address, "HTTP/1.1", 1L,
        scala.collection.immutable.Map$.MODULE$.<String, String>empty(), false));
  }

  @Test
  public void backupsAreServedAndTheExportIsMade() throws Exception {
    // The backup job writes into a fresh temporary directory taken from the system property, so
    // its only file is the backup it just made.
    File dir = Files.createTempDirectory("backups").toFile();
    System.setProperty(Constants.BACKUP_DIR_PROPERTY, dir.getPath());
    DatabaseBackupJob.getInstance().run();
    String name = dir.list()[0];
    assertTrue(body(http("GET", "/settings/backup", null)).contains(name));
    HttpURLConnection backup = http("GET", "/settings/backup/" + name, null);
    assertEquals(200, backup.getResponseCode());
    assertEquals("application/zip", backup.getContentType());
    // A backup name with no file behind it gives 500.
    assertEquals(500, status("GET", "/settings/backup/missing.zip", null));

    AccessGroup floating = DbTest.group(LicenseType.LS_FLOATING, Product.JRebel);
    AccessGroup managed = DbTest.group(LicenseType.LS_MANAGED, Product.JRebel, Product.XRebel);
    // A third group is made and deleted, and the export must list only the two left.
    DbTest.group(LicenseType.LS_FLOATING, Product.JRebel).delete();
    DbTest.license(LicenseType.LS_MANAGED, SeatPoolType.XRebel, 7, 30);
    // The export is fetched through the router and parsed as JSON, with groups and licences in
    // creation order.
    JsonNode export = Json.parse(body(http("POST", "/settings/export", "")));
    assertTrue(export.get("generalData").has("exportId"));
    assertEquals(2, export.get("groups").size());
    assertEquals(floating.getAuthToken(), export.get("groups").get(0).get("tokens").get(0).get("token").asText());
    JsonNode managedTokens = export.get("groups").get(1).get("tokens");
    // The managed group's second token entry must carry the group's auth token, its product and an
    // active flag of true.
    assertEquals(managed.getAuthToken() + " XRebel true", managedTokens.get(1).get("token").asText() + " "
        + managedTokens.get(1).get("product").asText() + " " + managedTokens.get(1).get("active").asText());
    assertEquals(1, export.get("licenses").size());
    assertEquals("7 LS_MANAGED XRebel", export.get("licenses").get(0).get("seats").asText() + " "
        + export.get("licenses").get(0).get("licenseType").asText() + " " + export.get("licenses").get(0).get("seatPoolType").asText());
    // Making the export also records in internal storage that the database was exported.
    assertTrue(InternalStorage.hasExportedDatabase());
  }

  @Test
  public void webUsersAndTheProfile() throws Exception {
    Role viewer = new Role("Viewer", Collections.<Permission>emptyList());
    viewer.save();
    // An email that already belongs to a user is refused.
    assertEquals(400, status("POST", "/settings/users", "email=admin@example.com&password=0123456789&passwordConfirmation=0123456789&role=" + viewer.getId()));
    assertEquals(303, status("POST", "/settings/users", "email=new@example.com&password=0123456789&passwordConfirmation=0123456789&role=" + viewer.getId()));
    LicenseServerUser created = LicenseServerUser.findByEmail("new@example.com");
    assertEquals("Viewer", created.getRole().getName());
    String users = body(http("GET", "/settings/users", null));
    // The users table shows each user's role name in the cell after the linked email.
    assertTrue(users, users.contains("</a></td><td>Viewer</td>") && users.contains("</a></td><td>" + Role.ADMINISTRATOR + "</td>"));
    assertEquals(200, status("GET", "/settings/users/" + created.getId(), null));
    assertEquals(303, status("POST", "/settings/users/" + created.getId(), "role=" + Role.findByName(Role.ADMINISTRATOR).getId()));
    assertEquals(Role.ADMINISTRATOR, LicenseServerUser.findByEmail("new@example.com").getRole().getName());
    assertEquals(303, status("POST", "/settings/users/" + created.getId() + "/delete", ""));
    assertNull(LicenseServerUser.findByEmail("new@example.com"));
    // Only the outcome is checked here: the logged-in administrator still exists after asking to
    // delete itself.
    status("POST", "/settings/users/" + LicenseServerUser.findByEmail("admin@example.com").getId() + "/delete", "");
    assertNotNull(LicenseServerUser.findByEmail("admin@example.com"));

    // Zero days before expiry is refused; seven is stored on the user.
    assertEquals(400, status("POST", "/settings/profile/notifications", "needsNotifications=true&days=0"));
    assertEquals(303, status("POST", "/settings/profile/notifications", "needsNotifications=true&days=7"));
    assertEquals(Integer.valueOf(7), LicenseServerUser.findByEmail("admin@example.com").getDaysBeforeExpirForNotif());
    assertEquals(303, status("POST", "/settings/profile/token", ""));
    String token = LicenseServerUser.findByEmail("admin@example.com").getToken();
    assertTrue(body(http("GET", "/settings/profile", null)).contains(token));
    // Turning notifications off with an empty day count clears the stored value to null.
    assertEquals(303, status("POST", "/settings/profile/notifications", "needsNotifications=false&days="));
    assertNull(LicenseServerUser.findByEmail("admin@example.com").getDaysBeforeExpirForNotif());
    HttpURLConnection refused = http("POST", "/settings/profile/password", "password=0123456789&passwordConfirmation=other");
    assertEquals(400, refused.getResponseCode());
    // The refused form is shown again without the literal text null in its fields.
    assertFalse(body(refused).contains("value=\"null\""));
    HttpURLConnection changed = http("POST", "/settings/profile/password", "password=0123456789&passwordConfirmation=0123456789");
    assertEquals(303, changed.getResponseCode());
    // The password change sends new session cookies, and these are used to follow the redirect to
    // the flash message.
    session = cookie(changed);
    HttpURLConnection profile = http("GET", changed.getHeaderField("Location"), null);
    assertEquals(200, profile.getResponseCode());
    assertTrue(body(profile).contains("Password changed."));
    // With no session, logging in with the new password redirects to the root.
    session = null;
    assertEquals("/", http("POST", "/login", "email=admin@example.com&password=0123456789").getHeaderField("Location"));
  }

  @Test
  public void ldapDomainAndGroupRoles() throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    config.addAdditionalBindCredentials("cn=admin", "admin-secret");
    // Port 0 gives the directory server a free port, which is read back by getListenPort.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
    ldap.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
    ldap.add("dn: uid=jane,dc=example,dc=com", "objectClass: top", "objectClass: inetOrgPerson",
        "uid: jane", "cn: Jane", "sn: Doe", "mail: jane@example.com", "userPassword: jane-secret");
    ldap.add("dn: ou=groups,dc=example,dc=com", "objectClass: top", "objectClass: organizationalUnit", "ou: groups");
    // A single user is a member of one group, so that group is the only one without a mapped role.
    ldap.add("dn: cn=devs,ou=groups,dc=example,dc=com", "objectClass: top", "objectClass: groupOfNames", "cn: devs", "member: uid=jane,dc=example,dc=com");
    ldap.startListening();
    try {
      Role viewer = new Role("Viewer", Collections.<Permission>emptyList());
      viewer.save();
      HttpURLConnection created = http("POST", "/settings/ldap/new", "name=corp&hostname=127.0.0.1&port=" + ldap.getListenPort()
          + "&admin=cn%3Dadmin&password=admin-secret&baseDn=dc%3Dexample%2Cdc%3Dcom&userAttribute=(mail%3D{})"
          + "&groupsDirectory=ou%3Dgroups&memberAttribute=(member%3D{0})&groupAttribute=cn&defaultRole=");
      assertEquals(303, created.getResponseCode());
      // The success message travels in a cookie set on the redirect.
      assertTrue(created.getHeaderField("Set-Cookie").contains("succeeded"));
      LdapDomain domain = LdapDomain.find.where().eq("name", "corp").findUnique();
      assertEquals(200, status("GET", "/settings/ldap/" + domain.getId(), null));
      assertEquals(Collections.singletonMap("cn=devs,ou=groups,dc=example,dc=com", "devs"), LdapService.forDomain(domain).getUnmappedGroups());

      assertEquals(303, status("POST", "/settings/ldap/group", "domainId=" + domain.getId() + "&groupId=cn%3Ddevs%2Cou%3Dgroups%2Cdc%3Dexample%2Cdc%3Dcom&role=" + viewer.getId()));
      assertEquals("Viewer", LdapService.forDomain(domain).guiLogin("jane@example.com", "jane-secret").getRole().getName());
      // Posting an empty role removes the group's mapping, after which the LDAP login gives a user
      // with no role.
      assertEquals(303, status("POST", "/settings/ldap/group", "domainId=" + domain.getId() + "&groupId=cn%3Ddevs%2Cou%3Dgroups%2Cdc%3Dexample%2Cdc%3Dcom&role="));
      assertTrue(LdapGroupRole.findRolesForDomain(domain.getId()).isEmpty());
      assertNull(LdapService.forDomain(domain).guiLogin("jane@example.com", "jane-secret").getRole());

      assertEquals(303, status("POST", "/settings/ldap/" + domain.getId() + "/delete", ""));
      assertNull(LdapDomain.find.byId(domain.getId()));
      // Deleting the domain keeps the users who logged in through it but clears their domain.
      assertNull(LicenseServerUser.findByEmail("jane@example.com").getDomain());
    } finally {
      ldap.shutDown(true);
    }
  }

  @Test
  public void migrationAndTheDeveloperQueue() throws Exception {
    DbTest.group(LicenseType.LS_FLOATING, Product.JRebel);
    // Before any export, the migration status is not ok.
    assertTrue(body(http("GET", "/lm-migration/status", null)).contains("\"ok\":false"));
    status("POST", "/settings/export", "");
    String status = "";
    // The status is polled up to 100 times at 100 ms intervals, about ten seconds, until it
    // mentions License Management.
    for (int i = 0; i < 100 && !status.contains("License Management"); i++) {
      status = body(http("GET", "/lm-migration/status", null));
      Thread.sleep(100);
    }
    assertTrue(status, status.contains("\"ok\":false") && status.contains("License Management"));
    assertEquals(303, status("POST", "/lm-migration/start", ""));
    assertTrue(InternalStorage.isLmMigration());
    // Cancelling clears the migration flag that start set, and starting again sets it once more.
    assertEquals(303, status("POST", "/lm-migration/cancel", ""));
    assertFalse(InternalStorage.isLmMigration());
    Thread.sleep(5);
    assertEquals(303, status("POST", "/lm-migration/start", ""));
    assertTrue(InternalStorage.isLmMigration());

    // The developer endpoint answers 404 until the property is set; setting it later, on the
    // running server, is enough.
    assertEquals(404, status("GET", "/dev/tasks", null));
    System.setProperty(Constants.ENABLE_DEV_API_PROPERTY, "true");
    // A backup job scheduled an hour ahead puts a one-shot task in the queue for the page to list.
    Global.scheduleRunnable(DatabaseBackupJob.getInstance(), 1, TimeUnit.HOURS);
    String tasks = body(http("GET", "/dev/tasks", null));
    assertTrue(tasks, tasks.contains("periodic: false") && tasks.contains("DatabaseBackupJob"));
  }
}
