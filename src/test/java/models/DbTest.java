/*
 * Base class that gives each test a fresh fake application on an in-memory database, started
 * before the test and stopped after it. The static helpers store fixtures straight through the
 * models or SQL: groups with one active token per product, a user with one client, leases, seat
 * reservations and licenses. The helpers need a running application, which is why RebelUsersTest,
 * under its own application, can call them too.
 */
package models;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Calendar;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;

import play.test.FakeApplication;
import play.test.Helpers;

/**
 * Starts the application on a new in-memory H2 database with the schema script.
 */
public abstract class DbTest {

  private FakeApplication app;

  @Before
  public void startApp() {
    app = Helpers.fakeApplication(configuration());
    Helpers.start(app);
  }

  /**
   * Subclasses can override this to add settings to the in-memory database map.
   */
  protected Map<String, String> configuration() {
    return Helpers.inMemoryDatabase();
  }

  public static void setting(Setting.Key key, String value) {
    Setting.set(key, value);
  }

  @After
  public void stopApp() {
    Helpers.stop(app);
  }

  /**
   * generateAuthToken runs before save, so the stored group has its auth token. Each token is also
   * added to the in-memory list, so callers can use getTokens() and getToken() without reloading.
   * Passing no products gives a group with no tokens.
   */
  public static AccessGroup group(LicenseType type, Product... products) {
    AccessGroup group = new AccessGroup();
    group.setName("g");
    group.setLicenseType(type.getCode());
    group.generateAuthToken();
    group.save();
    for (Product product : products) {
      AccessToken token = new AccessToken();
      token.setGroup(group);
      token.setProduct(product);
      token.setActive(true);
      token.save();
      group.getTokens().add(token);
    }
    return group;
  }

  /**
   * Each call stores a new RebelUser, and the client's guid is set to the email.
   */
  public static RebelClient client(String email) {
    RebelUser user = new RebelUser();
    user.setEmail(email);
    user.save();
    RebelClient client = new RebelClient();
    client.setRebelUser(user);
    client.setGuid(email);
    client.save();
    return client;
  }

  /**
   * validUntil is set to the moment of creation rather than to a future time. Tests call expire()
   * to make a lease inactive.
   */
  public static Lease lease(RebelClient client, AccessToken token, boolean offline) {
    Lease lease = new Lease();
    lease.setRebel(client);
    lease.setToken(token);
    lease.setOffline(offline);
    lease.setValidUntil(Calendar.getInstance());
    lease.save();
    return lease;
  }

  public static SeatReservation reservation(RebelClient client, AccessToken token, SeatPoolType pool) {
    SeatReservation reservation = new SeatReservation();
    reservation.setRebelUser(client.getRebelUser());
    reservation.setRebelClient(client);
    reservation.setAccessToken(token);
    reservation.setSeatPoolType(pool);
    reservation.save();
    return reservation;
  }

  /**
   * A license valid from yesterday for the given number of days.
   */
  public static void license(LicenseType type, SeatPoolType pool, int seats, int days) {
    Ebean.createSqlUpdate("INSERT INTO license (id, seats, license_type, seat_pool_type, evaluation,"
        + " valid_from, valid_until, uploaded_at, rebel_suite_optimized) VALUES (license_seq.nextval,"
        + " :seats, :type, :pool, false, :from, :until, NOW(), false)")
        .setParameter("seats", seats)
        .setParameter("type", type.name())
        .setParameter("pool", pool.name())
        .setParameter("from", DateUtils.addDays(new java.util.Date(), -1))
        .setParameter("until", DateUtils.addDays(new java.util.Date(), days))
        .execute();
  }
}
