/*
 * Exercises the dashboard, licence and role pages through the router as an administrator, with the
 * application's filters from ApplicationTest.CsrfGlobal active. call adds the CSRF no-check header
 * and a session cookie to each request, insertLicense writes one licence row with id 1 straight
 * into the database, and events counts audit entries by type. The upload test runs the
 * Licenses.upload action directly on a hand-built Java context, then carries its flash into a
 * routed request. Two pieces of global state, the required version and a system property, are set
 * by tests and reset in stop.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.google.common.collect.ImmutableMap;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.security.SecurityHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import models.Event;
import models.EventType;
import models.License;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import scala.Option;
import scala.collection.JavaConversions;
import scala.collection.immutable.Map$;

import play.api.libs.Files.TemporaryFile;
import play.api.mvc.AnyContentAsMultipartFormData;
import play.api.mvc.MultipartFormData;
import play.core.j.JavaHelpers$;
import play.mvc.Http;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.FakeRequest;
import play.test.Helpers;

/**
 * The admin pages through the router with a logged-in administrator, behind the licence check
 * (the application's global is left out, so nothing redirects to activation). The CSRF filter is
 * on; posts pass it with the no-check header.
 */
public class AdminPagesTest {
  private FakeApplication app;
  private LicenseServerUser admin;

  @Before
  public void start() {
    app = Helpers.fakeApplication(Helpers.inMemoryDatabase(), new ApplicationTest.CsrfGlobal());
    Helpers.start(app);
    DefaultData.ensureCreated();
    // The administrator is created after the default data, since it needs the administrator role.
    admin = ApplicationTest.admin("admin@example.com");
  }

  @After
  public void stop() {
    // Version.requiredVersion is static and the system property is JVM-wide, so both are reset
    // here or they would leak into the next test.
    Version.requiredVersion = null;
    System.clearProperty("rebel.ls.disableReporting");
    Helpers.stop(app);
  }

  static Result call(FakeApplication app, LicenseServerUser user, String method, String path, Map<String, String> form) {
    // The no-check header lets posts through the CSRF filter without a token.
    FakeRequest request = Helpers.fakeRequest(method, path).withHeader("Csrf-Token", "nocheck")
        .withSession("email", SecurityHandler.Cookie.createCookieValue(user));
    return Helpers.route(form == null ? request : request.withFormUrlEncodedBody(form));
  }

  private Result call(String method, String path, Map<String, String> form) {
    return call(app, admin, method, path, form);
  }

  static int events(EventType type) {
    return Event.find.where().eq("type", type).findRowCount();
  }

  @Test
  public void dashboardShowsSeatsAndTheVersionNotice() {
    insertLicense();
    Version.requiredVersion = "999.0";
    Result page = call("GET", "/", null);
    assertEquals(200, Helpers.status(page));
    String html = Helpers.contentAsString(page);
    assertTrue(html.contains("<title>Acme License Server | Dashboard</title>"));
    // The row for the inserted licence shows 0 seats in use and the 7 seats from insertLicense.
    assertTrue(html.contains("<tr><td>XRebel</td><td>Floating</td><td>0</td><td>7</td></tr>"));
    // With the required version set to 999.0, the dashboard is expected to show the download
    // notice.
    assertTrue(html.contains("download version 999.0"));
  }

  @Test
  public void licencesAreListedAnUploadedFileIsRefusedAndADeleteIsRecorded() throws Exception {
    insertLicense();
    String page = Helpers.contentAsString(call("GET", "/licenses", null));
    assertTrue(page.contains("XRebel floating</td><td>Acme</td><td>7</td>"));
    assertTrue(page.contains("name=\"license\""));

    // A temporary file of plain key=value lines, which the upload is expected to refuse as
    // invalid.
    File file = File.createTempFile("license", ".lic");
    Files.write(file.toPath(), "Email=ann@example.com\nseats=10\n".getBytes("UTF-8"));
    // The Scala multipart body needs all four parts spelled out: no data fields, one file part
    // named license, and empty lists of bad and missing parts.
    MultipartFormData<TemporaryFile> body = new MultipartFormData<TemporaryFile>(Map$.MODULE$.<String, scala.collection.Seq<String>>empty(),
        JavaConversions.asScalaBuffer(Arrays.asList(new MultipartFormData.FilePart<TemporaryFile>("license", "a.lic", Option.<String>empty(), new TemporaryFile(file)))).toList(),
        JavaConversions.asScalaBuffer(Collections.<MultipartFormData.BadPart>emptyList()).toList(),
        JavaConversions.asScalaBuffer(Collections.<MultipartFormData.MissingFilePart>emptyList()).toList());
    FakeRequest upload = Helpers.fakeRequest("POST", "/licenses").withSession("email", SecurityHandler.Cookie.createCookieValue(admin))
        .withAnyContent(new AnyContentAsMultipartFormData(body), "multipart/form-data", "POST");
    // Licenses.upload reads the request and flash from Http.Context.current, so the context is
    // built from the fake request and set on this thread before the direct call.
    Http.Context context = JavaHelpers$.MODULE$.createJavaContext(upload.getWrappedRequest());
    Http.Context.current.set(context);
    Result refused = Licenses.upload();
    assertEquals("/licenses", Helpers.redirectLocation(refused));
    // The flash is read from the context the action wrote to, since the direct call's result never
    // went through the router.
    String error = context.flash().get("error");
    assertEquals("License file seems to be invalid.", error);
    // The refused file leaves only the inserted licence in the table.
    assertEquals(1, License.find.findRowCount());
    // The error is passed as flash into a routed GET to check how the page renders it.
    FakeRequest next = Helpers.fakeRequest("GET", "/licenses").withSession("email", SecurityHandler.Cookie.createCookieValue(admin)).withFlash("error", error);
    Result shown = Helpers.route(next);
    assertTrue(Helpers.contentAsString(shown).contains("<strong></strong> License file seems to be invalid."));

    // Set before the delete; stop clears it again.
    System.setProperty("rebel.ls.disableReporting", "true");
    assertEquals("/licenses", Helpers.redirectLocation(call("POST", "/licenses/1/delete", null)));
    assertEquals(0, License.find.findRowCount());
    assertEquals(1, events(EventType.LICENSE_REMOVAL));
    // A second delete of id 1 finds nothing and is expected to redirect with a flash error.
    assertEquals("License does not exist.", Helpers.flash(call("POST", "/licenses/1/delete", null)).get("error"));
  }

  private static void insertLicense() {
    // The fixed id 1 is what the delete calls in the licence test address.
    Ebean.createSqlUpdate("INSERT INTO license (id, uid, licensee, seats, license_type, seat_pool_type, evaluation,"
        + " rebel_suite_optimized, uploaded_at) VALUES (1, 'u1', 'Acme', 7, 'LS_FLOATING', 'XRebel', false, false, now())").execute();
  }

  @Test
  public void rolesAreCreatedRenamedGrantedRevokedAndDeleted() {
    assertEquals(200, Helpers.status(call("GET", "/permissions/new", null)));
    // The permissions field binds one Permission name to the new role.
    Result save = call("POST", "/permissions", ImmutableMap.of("name", "Developers", "description", "devs", "permissions", "MANAGE_USERS_V2"));
    assertEquals("/permissions", Helpers.redirectLocation(save));
    Role role = Role.findByName("Developers");
    assertEquals(Arrays.asList(Permission.MANAGE_USERS_V2), role.getPermissions());
    assertEquals(1, events(EventType.ROLE_CREATION));

    String index = Helpers.contentAsString(call("GET", "/permissions", null));
    assertTrue(index.contains("value=\"Developers\""));
    assertTrue(index.contains("Manage roles"));

    Result rename = call("POST", "/permissions/" + role.getId(), ImmutableMap.of("name", "Testers", "description", "qa"));
    assertEquals(200, Helpers.status(rename));
    assertEquals("qa", Role.findByName("Testers").getDescription());

    String id = String.valueOf(role.getId());
    // Updates append to the role's list: adding MANAGE_GROUPS_V2 keeps MANAGE_USERS_V2 first, and
    // removing that one leaves only the added permission.
    call("POST", "/permissions/update", ImmutableMap.of("id", id, "permission", "MANAGE_GROUPS_V2", "toAdd", "true"));
    assertEquals(Arrays.asList(Permission.MANAGE_USERS_V2, Permission.MANAGE_GROUPS_V2), Role.find.byId(role.getId()).getPermissions());
    call("POST", "/permissions/update", ImmutableMap.of("id", id, "permission", "MANAGE_USERS_V2", "toAdd", "false"));
    assertEquals(Arrays.asList(Permission.MANAGE_GROUPS_V2), Role.find.byId(role.getId()).getPermissions());

    assertEquals("/permissions", Helpers.redirectLocation(call("POST", "/permissions/" + id + "/delete", null)));
    assertNull(Role.find.byId(role.getId()));
    assertEquals(1, events(EventType.ROLE_REMOVAL));
  }

  @Test
  public void administratorRoleAndMissingPermissionAreRefused() {
    // Surrounding spaces and lower case still match the administrator name and are refused, so the
    // check is expected to trim and ignore case.
    Result save = call("POST", "/permissions", ImmutableMap.of("name", " administrator ", "description", "x"));
    assertEquals("Can not create role with 'Administrator' name.", Helpers.flash(save).get("error"));
    // Default data holds only the administrator role, so the count stays 1 when nothing was
    // created.
    assertEquals(1, Role.find.findRowCount());
    Role admins = Role.findByName(Role.ADMINISTRATOR);
    // Renaming the administrator role is refused with 400, and the delete below leaves its name
    // unchanged.
    assertEquals(400, Helpers.status(call("POST", "/permissions/" + admins.getId(), ImmutableMap.of("name", "Root", "description", ""))));
    call("POST", "/permissions/" + admins.getId() + "/delete", null);
    assertEquals(Role.ADMINISTRATOR, Role.find.byId(admins.getId()).getName());

    // A role with no permissions makes plain a signed-in user who is allowed nothing on these
    // pages.
    Role viewer = new Role("Viewer", Collections.<Permission>emptyList());
    viewer.save();
    LicenseServerUser plain = new LicenseServerUser("plain@example.com");
    plain.setPassword("x");
    plain.setRole(viewer);
    plain.save();
    // The static call sends this request as plain instead of the administrator.
    Result refused = call(app, plain, "POST", "/permissions", ImmutableMap.of("name", "Sneaky", "description", ""));
    assertEquals(303, Helpers.status(refused));
    assertNull(Role.findByName("Sneaky"));
    // The page is refused with a redirect, so its body does not list the role.
    assertFalse(Helpers.contentAsString(call(app, plain, "GET", "/permissions", null)).contains("Viewer"));
  }
}
