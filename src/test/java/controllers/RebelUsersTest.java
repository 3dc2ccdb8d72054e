/*
 * Tests the administrator's users pages and the block and unblock actions through the router.
 * AccessTokensTest.startApp starts a fresh application before each test, and stop() shuts it down
 * afterwards. Requests are sent as the admin through AccessTokensTest.call, and events() counts
 * stored events by type. The class does not extend DbTest and uses only its static helpers, which
 * need the running application.
 */
package controllers;

import static controllers.AccessTokensTest.admin;
import static controllers.AccessTokensTest.call;
import static controllers.AccessTokensTest.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.licensing.LicenseType;


import models.AccessGroup;
import models.AccessToken;
import models.DbTest;
import models.EventType;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;
import play.test.FakeApplication;
import play.test.Helpers;

/** The users pages and blocking through the router with a logged-in administrator. */
public class RebelUsersTest {
  private FakeApplication app;

  @Before
  public void start() {
    app = AccessTokensTest.startApp();
  }

  @After
  public void stop() {
    Helpers.stop(app);
  }

  /** A user whose client holds a lease and a seat reservation under the token. */
  private static RebelUser seatUser(String email, AccessToken token, boolean offline) {
    // The lease's validUntil is set to the moment it is created, and offline decides which
    // users-page view lists the user.
    RebelClient client = DbTest.client(email);
    DbTest.lease(client, token, offline);
    DbTest.reservation(client, token, SeatPoolType.JRebel);
    return client.getRebelUser();
  }

  @Test
  public void viewsBlockingAndUnblocking() {
    AccessGroup group = DbTest.group(LicenseType.LS_MANAGED, Product.JRebel);
    AccessToken token = group.getTokens().get(0);
    RebelUser online = seatUser("online@example.com", token, false);
    RebelUser offline = seatUser("offline@example.com", token, true);
    RebelUser other = seatUser("other@example.com", token, false);

    String all = Helpers.contentAsString(call(admin, "GET", "/users", null));
    assertTrue(all.contains("online@example.com") && all.contains("offline@example.com"));
    String offlineView = Helpers.contentAsString(call(admin, "GET", "/users/seats-offline", null));
    assertTrue(offlineView.contains("offline@example.com"));
    assertFalse(offlineView.contains("online@example.com"));
    // Each filtered view, given a group, product and seat pool, must render with status 200.
    for (String view : new String[]{"seats-all", "seats-online", "floating", "managed"}) {
      Result page = call(admin, "GET", "/users/" + view + "?groupId=" + group.getId() + "&product=JRebel&seatPool=JRebel", null);
      assertEquals(view, 200, Helpers.status(page));
    }
    assertTrue(Helpers.contentAsString(call(admin, "GET", "/users/managed?groupId=-1", null)).contains("online@example.com"));

    // Blocking the user whose lease is offline is refused with 400, and the body explains why.
    Result refused = call(admin, "POST", "/users/" + offline.getId() + "/block", null);
    assertEquals(400, Helpers.status(refused));
    assertTrue(Helpers.contentAsString(refused).contains("user is currently offline"));

    assertEquals(200, Helpers.status(call(admin, "POST", "/users/" + online.getId() + "/block", null)));
    assertFalse(RebelUser.get(online.getId()).isActive());
    // still listed, so that the user can be unblocked from the page
    assertTrue(Helpers.contentAsString(call(admin, "GET", "/users/managed", null)).contains("online@example.com"));
    // Only the successful block is counted, so the refused block of the offline user recorded no
    // removal event.
    assertEquals(1, events(EventType.REBEL_USER_REMOVAL));
    // Without managed seats the monthly limit is one block.
    Result limit = call(admin, "POST", "/users/" + other.getId() + "/block", null);
    assertEquals(400, Helpers.status(limit));
    assertTrue(Helpers.contentAsString(limit).contains("monthly revocation limit is exceeded"));
    assertTrue(RebelUser.get(other.getId()).isActive());

    // The blocked user's reservation needs a free managed seat to come back.
    Result noSeat = call(admin, "POST", "/users/" + online.getId() + "/unblock", null);
    assertEquals(400, Helpers.status(noSeat));
    // Once the user's own reservation row is deleted, the same unblock request returns 200, and
    // one unblock event is recorded.
    SeatReservation.find.where().eq("rebelUser.id", online.getId()).findUnique().delete();
    assertEquals(200, Helpers.status(call(admin, "POST", "/users/" + online.getId() + "/unblock", null)));
    assertTrue(RebelUser.get(online.getId()).isActive());
    assertEquals(1, events(EventType.REBEL_USER_UNBLOCK));
  }
}
