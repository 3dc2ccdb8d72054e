/*
 * JUnit tests for Global on an in-memory database with no licence. They check that routed pages
 * are sent to activation and protected by the CSRF check and the frame header, and that the subnet
 * setting refuses outside addresses except on the /jrebel/ path. They also check that an unknown
 * path either matches an access group's token or gets a 404. The tests build their own request
 * contexts with chosen remote addresses and call Global's onRequest, onHandlerNotFound and onError
 * directly. Each test starts a fresh application and clears the subnet setting afterwards.
 */
package com.talnolio.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.licensing.LicenseType;

import java.lang.reflect.Method;


import models.AccessGroup;
import models.DbTest;
import models.Setting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.core.j.JavaHelpers$;
import play.mvc.Http;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.Helpers;

/**
 * The request path of the application's global while no licence is active: the gate, the IP
 * restriction, the token and not-found pages and the error page, with Global's own filters.
 */
public class GlobalTest {
  private FakeApplication app;
  private final Global global = new Global();

  @Before
  public void start() {
    // The same Global object is passed to the fake application, so routed requests and direct
    // calls use one instance.
    app = Helpers.fakeApplication(Helpers.inMemoryDatabase(), global);
    Helpers.start(app);
  }

  @After
  public void stop() throws Exception {
    // The setting is cleared before stopping, while the application is still running, so a
    // restriction can't carry over into the next test.
    subnets("");
    Helpers.stop(app);
  }

  private static void subnets(String value) throws Exception {
    Setting.set(Setting.Key.IP_RESTRICTION_SUBNET, value);
  }

  /** A request from the address, entered as the current one. */
  private static Http.Context context(String path, String remoteAddress) {
    play.api.mvc.Request<Http.RequestBody> fake = Helpers.fakeRequest("GET", path).getWrappedRequest();
    // copy keeps every field of the fake request except the remote address, which the IP
    // restriction reads.
    play.api.mvc.RequestHeader header = fake.copy(fake.id(), fake.tags(), fake.uri(), fake.path(), fake.method(), fake.version(),
        fake.queryString(), fake.headers(), remoteAddress, fake.secure());
    Http.Context context = JavaHelpers$.MODULE$.createJavaContext(header);
    // Set as the current context so that code reading Http.Context.current sees this request.
    Http.Context.current.set(context);
    return context;
  }

  private Result gate(String path, String remoteAddress, Method action) throws Throwable {
    Http.Context context = context(path, remoteAddress);
    // onRequest returns the action to run for the request. Calling it gives a promise, which is
    // waited on for up to 10 seconds.
    return ((play.mvc.Action<?>) global.onRequest(context.request(), action)).call(context).get(10000);
  }

  @Test
  public void unlicensedServerSendsPagesToActivation() {
    Result dashboard = Helpers.route(Helpers.fakeRequest("GET", "/"));
    // Without a licence, the dashboard root redirects to /activation.
    assertEquals("/activation", Helpers.redirectLocation(dashboard));
    Result activation = Helpers.route(Helpers.fakeRequest("GET", "/activation"));
    assertEquals(200, Helpers.status(activation));
    // The activation page must carry the CSRF hidden field and must refuse framing.
    assertTrue(Helpers.contentAsString(activation).contains("name=\"csrfToken\""));
    assertEquals("DENY", Helpers.header("X-Frame-Options", activation));
    // A post without the CSRF token is refused by Global's filter.
    assertEquals(403, Helpers.status(Helpers.route(Helpers.fakeRequest("POST", "/activation/offline")
        .withFormUrlEncodedBody(java.util.Collections.singletonMap("code", "x")))));
  }

  @Test
  public void ipRestrictionRefusesOtherSubnets() throws Throwable {
    subnets("192.0.2.0/24");
    Method dashboard = controllers.Dashboard.class.getMethod("index");
    Result refused = gate("/", "203.0.113.5", dashboard);
    assertEquals(403, Helpers.status(refused));
    assertEquals("Unaccepted IP address", Helpers.contentAsString(refused));
    // An address inside the subnet passes the restriction and reaches the licence gate instead.
    assertEquals("/activation", Helpers.redirectLocation(gate("/", "192.0.2.7", dashboard)));
    // Paths under /jrebel/ skip the restriction, so an outside address is still only redirected to
    // activation.
    assertEquals("/activation", Helpers.redirectLocation(gate("/jrebel/leases", "203.0.113.5", dashboard)));
  }

  @Test
  public void unknownPathsGetTheTokenOrTheNotFoundPage() throws Throwable {
    AccessGroup group = DbTest.group(LicenseType.LS_FLOATING);
    Http.RequestHeader token = context("/" + group.getAuthToken(), "127.0.0.1").request();
    // A path equal to a floating group's auth token is answered with 200 rather than not found.
    assertEquals(200, Helpers.status(global.onHandlerNotFound(token).get(10000)));
    Http.RequestHeader unknown = context("/no-such-page", "127.0.0.1").request();
    Result notFound = global.onHandlerNotFound(unknown).get(10000);
    assertEquals(404, Helpers.status(notFound));
    // onError turns any exception, here an IllegalStateException, into a 500 result.
    assertEquals(500, Helpers.status(global.onError(unknown, new IllegalStateException("boom")).get(10000)));
  }
}
