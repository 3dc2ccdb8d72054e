/*
 * Tests the agent lease API by calling the Leases, StatisticsController and AgentApiController
 * actions directly, without the router, except in the last test. Each test first stores licenses,
 * groups and clients through the DbTest helpers. It then calls as(), which builds a fake POST
 * context holding the token, client and email and opens a transaction, and then it runs an action.
 * json() and status() read the JSON reply, and some assertions reload rows to see what the action
 * wrote. leaveRequest ends the open transaction and clears the thread's current context after each
 * test.
 */
package controllers;

import com.avaje.ebean.Ebean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.jobs.BulkStatisticsSamplerJob;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.UserBlockingUtil;

import controllers.forms.MiscSettingsForm;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import models.AccessToken;
import models.BulkStatistics;
import models.DbTest;
import models.Lease;
import models.LmMigrationStatus;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;
import models.Statistics;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Test;

import play.core.j.JavaHelpers$;
import play.libs.Json;
import play.mvc.Http;
import play.mvc.Result;
import play.test.FakeRequest;
import play.test.Helpers;

/**
 * The agent API behind Authenticate: each action is called with the token, client and email that
 * Authenticate puts into the context.
 */
public class LeasesTest extends DbTest {

  /**
   * Each call stores a new group whose single token is Product.JRebel, so get(0) is that token.
   */
  private static AccessToken token(LicenseType type) {
    return group(type, Product.JRebel).getTokens().get(0);
  }

  /** Makes the request of the client under the token, with the given form fields, current. */
  private static void as(RebelClient client, AccessToken token, String... form) {
    // The form array alternates names and values: ("offline", "true", "offlineDays", "3") gives
    // two fields.
    Map<String, String> body = new HashMap<String, String>();
    for (int i = 0; i < form.length; i += 2) {
      body.put(form[i], form[i + 1]);
    }
    // The actions are called without the router, so they can only find this request through
    // Http.Context.current, which is set below.
    Http.Context ctx = JavaHelpers$.MODULE$.createJavaContext(
        new FakeRequest("POST", "/agent/leases").withFormUrlEncodedBody(body).getWrappedRequest());
    // These args stand where authentication would put them: the AccessToken, the RebelClient and
    // the user's email under definedUserId.
    ctx.args.put("token", token);
    ctx.args.put("rebel", client);
    ctx.args.put("definedUserId", client.getRebelUser().getEmail());
    Http.Context.current.set(ctx);
    // Commits what the previous action wrote, so that the next action and the test's own reloads
    // see it. Each as() call leaves exactly one transaction open.
    if (Ebean.currentTransaction() != null) {
      Ebean.commitTransaction();
    }
    Ebean.beginTransaction(); // as the actions' @Transactional does
  }

  @After
  public void leaveRequest() {
    Ebean.endTransaction();
    Http.Context.current.remove();
  }

  private static JsonNode json(Result result) {
    return Json.parse(Helpers.contentAsString(result));
  }

  private static String status(Result result) {
    return json(result).get("statusCode").asText();
  }

  /**
   * There is one floating seat for 30 days. The first lease's id is also left in the context as
   * lease_id. Renewing a lease id that does not exist, or a lease that was deleted, answers
   * LEASE_EXPIRED.
   */
  @Test
  public void floatingLeaseIsCreatedRenewedReleasedAndExpires() {
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 1, 30);
    AccessToken token = token(LicenseType.LS_FLOATING);
    RebelClient client = client("a@x.org");
    as(client, token);
    JsonNode created = json(Leases.create());
    assertEquals("SUCCESS", created.get("statusCode").asText());
    assertEquals("floating", created.get("groupType").asText());
    assertEquals("JRebel", created.get("seatPoolType").asText());
    assertEquals(0, created.get("licenseType").asInt());
    assertFalse(created.get("offline").asBoolean());
    assertTrue(created.get("signature").isNull());
    long id = created.get("id").asLong();
    assertEquals(id, Http.Context.current().args.get("lease_id"));
    assertTrue(created.get("validUntil").asLong() > System.currentTimeMillis());

    JsonNode renewed = json(Leases.update(id));
    assertEquals("SUCCESS", renewed.get("statusCode").asText());
    assertEquals(id, renewed.get("id").asLong());
    // Only one lease exists so far, so id + 1 matches none.
    assertEquals("LEASE_EXPIRED", status(Leases.update(id + 1)));
    assertEquals("SUCCESS", status(Leases.delete(id)));
    assertFalse(Lease.find.byId(id).isActive());
    assertEquals("LEASE_EXPIRED", status(Leases.update(id)));

    // The delete freed the only seat, so a second lease can be created under the same context.
    long again = json(Leases.create()).get("id").asLong();
    Lease lease = Lease.find.byId(again);
    Calendar past = Calendar.getInstance();
    past.add(Calendar.MINUTE, -1);
    // Setting validUntil one minute into the past makes the next update answer LEASE_EXPIRED, and
    // that update also marks the lease inactive.
    lease.setValidUntil(past);
    lease.save();
    assertEquals("LEASE_EXPIRED", status(Leases.update(again)));
    assertFalse(Lease.find.byId(again).isActive());
  }

  /**
   * The license has two seats, but the token's maxUsers of 1 stops the second client first. After
   * the limit is cleared, the second client gets the second seat, and a third client finds both
   * license seats taken.
   */
  @Test
  public void seatsRunOutWithTheLicencesOrTheToken() {
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 2, 30);
    AccessToken token = token(LicenseType.LS_FLOATING);
    token.setMaxUsers(1);
    token.save();
    as(client("a@x.org"), token);
    assertEquals("SUCCESS", status(Leases.create()));
    RebelClient second = client("b@x.org");
    as(second, token);
    assertEquals("SEATS_EXHAUSTED", status(Leases.create()));
    token.setMaxUsers(null);
    token.save();
    // This still runs under the second client's context from the earlier as() call.
    assertEquals("SUCCESS", status(Leases.create()));
    as(client("c@x.org"), token);
    assertEquals("SEATS_EXHAUSTED", status(Leases.create()));
  }

  /**
   * offlineDays 3 should place validUntil three days ahead. Rounding the difference in whole days
   * absorbs the time the test takes: 259,199,900 ms / 86,400,000 = 2.9999988, which rounds to 3.
   */
  @Test
  public void offlineLeaseLastsItsDaysUnlessTheSettingForbidsIt() {
    license(LicenseType.LS_FLOATING, SeatPoolType.RebelSuite, 1, 30);
    AccessToken token = token(LicenseType.LS_FLOATING);
    as(client("a@x.org"), token, "offline", "true", "offlineDays", "3");
    JsonNode created = json(Leases.create());
    assertTrue(created.get("offline").asBoolean());
    assertEquals("RebelSuite", created.get("seatPoolType").asText());
    long millis = created.get("validUntil").asLong() - System.currentTimeMillis();
    assertEquals(3, Math.round((double) millis / DateUtils.MILLIS_PER_DAY));
    MiscSettingsForm settings = new MiscSettingsForm();
    settings.setForbidOfflineTokens(true);
    Configuration.updateMiscSettings(settings);
    try {
      // The context still carries offline=true, so this asks for an offline lease again, which the
      // setting now refuses.
      assertEquals("OFFLINE_LEASES_FORBIDDEN", status(Leases.create()));
    } finally {
      // Runs in finally, so the empty settings form is written back even when the assertion fails.
      Configuration.updateMiscSettings(new MiscSettingsForm());
    }
  }

  /**
   * There is one managed seat. The first device reserves it and also takes an offline lease. A
   * second device of the same user is refused while the offline lease is active, and again while
   * the reservation was updated under an hour ago. Once the reservation is moved two hours back,
   * it passes to the second device. A different user then finds no seat, and a device whose user's
   * email differs from the reservation's is refused.
   */
  @Test
  public void managedSeatIsReservedAndMovesToAConfirmedExtraDevice() {
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 1, 30);
    AccessToken token = token(LicenseType.LS_MANAGED);
    RebelClient first = client("a@x.org");
    as(first, token);
    assertEquals("SUCCESS", status(Leases.reserveManagedSeat()));
    assertEquals("managed", json(Leases.create()).get("groupType").asText());
    as(first, token, "offline", "true", "offlineDays", "2");
    long offline = json(Leases.create()).get("id").asLong();

    // Built by hand so that it shares first's RebelUser, because DbTest.client would create a new
    // user.
    RebelClient second = new RebelClient();
    second.setGuid("second");
    second.setProduct(Product.JRebel);
    second.setRebelUser(first.getRebelUser());
    second.save();
    as(second, token);
    assertEquals("SEAT_RESERVED", status(Leases.create()));
    assertEquals("SEAT_RESERVED_OFFLINE_LEASE_EXISTS", status(Leases.reserveManagedSeat()));
    Lease.find.byId(offline).expire();
    assertEquals("SEAT_RESERVED_LESS_THAN_A_HOUR_AGO", status(Leases.reserveManagedSeat()));
    // Only one reservation row exists, so findUnique returns it.
    SeatReservation reservation = SeatReservation.find.where().findUnique();
    reservation.setUpdatedAt(DateUtils.addHours(reservation.getUpdatedAt(), -2));
    reservation.save();
    assertEquals("REBEL_CLIENT_CONFIRMED", status(Leases.reserveManagedSeat()));
    assertEquals(second.getId(), SeatReservation.find.where().findUnique().getRebelClient().getId());
    assertEquals("SUCCESS", status(Leases.create()));

    as(client("b@x.org"), token);
    assertEquals("SEATS_EXHAUSTED", status(Leases.create()));
    RebelUser other = RebelUser.findByEmail("b@x.org", false);
    second.setRebelUser(other);
    second.save();
    as(second, token);
    JsonNode refused = json(Leases.reserveManagedSeat());
    assertEquals("EMAILS_DONT_MATCH", refused.get("statusCode").asText());
    assertTrue(refused.get("msg").asText().contains("a@x.org"));
  }

  /**
   * Five free managed seats rule out a shortage. The block alone makes the request fail, with the
   * email as msg and no reservation row written.
   */
  @Test
  public void blockedUserGetsNoManagedSeat() {
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5, 30);
    RebelClient client = client("a@x.org");
    UserBlockingUtil.block(client.getRebelUser());
    as(client, token(LicenseType.LS_MANAGED));
    JsonNode refused = json(Leases.create());
    assertEquals("REBEL_USER_BLOCKED", refused.get("statusCode").asText());
    assertEquals("a@x.org", refused.get("msg").asText());
    assertEquals(0, SeatReservation.find.findRowCount());
  }

  @Test
  public void statisticsAreStoredForTheJobsAndMigrationIsRecorded() {
    AccessToken token = token(LicenseType.LS_FLOATING);
    RebelClient client = client("a@x.org");
    // No license is stored here, and both statistics calls still answer SUCCESS.
    as(client, token, "redeploys", "3", "duration", "40");
    assertEquals("SUCCESS", status(StatisticsController.submitStatistics()));
    Statistics statistics = Statistics.find.where().findUnique();
    assertEquals(3, statistics.getRedeploys());
    assertEquals(40, statistics.getDuration());
    // The sample is moved one minute into the past before the sampler job runs. The job then
    // produces one BulkStatistics row, and the direct bulk submission below adds the second.
    statistics.setCreatedAt(DateUtils.addMinutes(statistics.getCreatedAt(), -1));
    statistics.save();
    new BulkStatisticsSamplerJob().run();
    assertEquals(1, BulkStatistics.getTotalCount());
    // This form has no duration field.
    as(client, token, "redeploys", "5");
    assertEquals("SUCCESS", status(StatisticsController.submitBulkStatistics()));
    assertEquals(2, BulkStatistics.getTotalCount());
    // Both bulk rows come from the same client, and the count of redeployers is 1.
    assertEquals(1, BulkStatistics.getNumberOfRedeployersLastMonth(Product.JRebel));

    as(client, token, "ok", "true", "message", "done");
    assertEquals("SUCCESS", status(Leases.clientMigrated()));
    assertTrue(LmMigrationStatus.find.where().findUnique().isOk());
  }

  @Test
  public void featuresTellWhatTheServerOffers() {
    // No as() call precedes this, and the action still answers SUCCESS with groupType "unknown".
    JsonNode features = json(AgentApiController.features());
    assertEquals("SUCCESS", features.get("statusCode").asText());
    assertEquals("unknown", features.get("groupType").asText());
    assertTrue(features.get("features").get("bulk-statistics").asBoolean());
    assertTrue(features.get("features").get("offline-lease").asBoolean());
  }

  /**
   * Goes through Helpers.route, so authentication and signature checking run. The signature "AAAA"
   * is refused on both paths, and no lease row is written.
   */
  @Test
  public void theRouterRefusesABadSignature() {
    AccessToken token = token(LicenseType.LS_FLOATING);
    Map<String, String> form = ImmutableMap.of("token", token.getGroup().getAuthToken(), "guid", "g1",
        "product", "JRebel", "definedUserId", "A@x.org", "signature", "AAAA");
    for (String path : new String[] {"/agent/leases", "/jrebel/statistics"}) {
      assertEquals("SIGNATURE_ERROR", status(Helpers.route(new FakeRequest("POST", path).withFormUrlEncodedBody(form))));
    }
    assertEquals(0, Lease.find.findRowCount());
    // A POST to /jrebel/leases with no form at all answers INVALID_CREDENTIALS.
    assertEquals("INVALID_CREDENTIALS", status(Helpers.route(new FakeRequest("POST", "/jrebel/leases"))));
  }
}
