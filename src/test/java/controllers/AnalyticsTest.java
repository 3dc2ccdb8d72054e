/*
 * Tests charts, reports, ROI and the events history through the router as an administrator whose
 * session value is built once in start. Samples are written with raw SQL at fixed day offsets from
 * DAY, then the JSON and CSV chart endpoints are checked for which samples fall inside a range and
 * interval. The ROI test calls Reports.rightSide directly for each UI mode and posts the
 * calculator form to check its validation and the session values it keeps. The events test inserts
 * more rows than one page holds and checks paging and filtering by day.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.dto.RoiCalculatorDto;
import com.talnolio.ls.security.SecurityHandler;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import models.AccessGroup;
import models.AccessToken;
import models.Event;
import models.EventType;
import models.LicenseServerUser;
import models.Product;
import models.Role;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.GlobalSettings;
import play.libs.Json;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.FakeRequest;
import play.test.Helpers;

/**
 * Charts, ROI and events history through the router for a logged-in administrator. The
 * application's Global (and with it the licence check) is left out: the code behind it is called.
 */
public class AnalyticsTest {
  /**
   * Midnight of the current day, so every sample lands exactly on the day boundary that the chart
   * points are keyed by.
   */
  private static final Date DAY = DateUtils.truncate(new Date(), Calendar.DATE);

  private FakeApplication app;
  /**
   * The administrator's session cookie value, reused by get for every request.
   */
  private String session;

  @Before
  public void start() {
    app = Helpers.fakeApplication(Helpers.inMemoryDatabase(), new GlobalSettings());
    Helpers.start(app);
    DefaultData.ensureCreated();
    LicenseServerUser admin = new LicenseServerUser("admin@example.com");
    admin.setRole(Role.findByName(Role.ADMINISTRATOR));
    admin.save();
    session = SecurityHandler.Cookie.createCookieValue(admin);
  }

  @After
  public void stop() {
    Helpers.stop(app);
  }

  private Result get(String url) {
    return Helpers.route(new FakeRequest("GET", url).withSession("email", session));
  }

  /**
   * The table name is concatenated into the SQL, so only the fixed sample table names are passed;
   * ids come from each table's sequence, and interval takes a Calendar field constant.
   */
  private static void sample(String table, AccessToken token, Date at, int value, int interval) {
    Ebean.createSqlUpdate("INSERT INTO " + table + " (id, created_at, value, token_id, interval)"
        + " VALUES (" + table + "_seq.nextval, :at, :value, :token, :interval)")
        .setParameter("at", at).setParameter("value", value).setParameter("token", token.getId())
        .setParameter("interval", interval).execute();
  }

  @Test
  public void pagesRenderForAnAdministrator() {
    for (String url : new String[] {"/charts/jrebel/seats", "/reports/jrebel/seats", "/charts/jrebel/time-saved",
        "/reports/jrebel/time-saved", "/reports/roi", "/events"}) {
      // The url is passed as the message so a failure names the page.
      assertEquals(url, 200, Helpers.status(get(url)));
    }
    assertTrue(Helpers.contentAsString(get("/charts/jrebel/seats")).contains("JRebel: seats in use"));
    // An unknown product gives 404, the data endpoint without a range gives 400, and a request
    // without a session is expected to get no page.
    assertEquals(404, Helpers.status(get("/charts/nothing/seats")));
    assertEquals(400, Helpers.status(get("/charts/seats/data?product=jrebel")));
    assertFalse(200 == Helpers.status(Helpers.route(new FakeRequest("GET", "/events"))));
  }

  @Test
  public void seatsAndTimeSavedOverARange() {
    AccessGroup group = new AccessGroup();
    group.setName("Team");
    group.generateAuthToken();
    group.save();
    AccessToken token = new AccessToken();
    token.setGroup(group);
    token.setProduct(Product.JRebel);
    token.setActive(true);
    token.save();
    // The total token holds the product-wide series, which appears as its own entry next to the
    // group's token.
    AccessToken total = AccessToken.getTotalToken(Product.JRebel);
    Date yesterday = DateUtils.addDays(DAY, -1);
    sample("seats_sample", token, yesterday, 3, Calendar.DAY_OF_MONTH);
    sample("seats_sample", token, DAY, 5, Calendar.DAY_OF_MONTH);
    sample("seats_sample", total, DAY, 7, Calendar.DAY_OF_MONTH);
    // Five days back lies outside the range and the hourly sample has a different interval, so
    // neither should show up.
    sample("seats_sample", token, DateUtils.addDays(DAY, -5), 9, Calendar.DAY_OF_MONTH);
    sample("seats_sample", token, DAY, 11, Calendar.HOUR_OF_DAY);
    sample("redeploys_sample", token, DAY, 100, Calendar.DAY_OF_MONTH);
    // The range runs from yesterday to DAY in epoch milliseconds, which covers two daily points.
    String range = "?product=jrebel&interval=5&from=" + yesterday.getTime() + "&to=" + DAY.getTime();

    JsonNode series = Json.parse(Helpers.contentAsString(get("/charts/seats/data" + range)));
    JsonNode line = series.get(String.valueOf(token.getId()));
    assertEquals("JRebel", line.get("productName").asText());
    // Only the two daily samples inside the range count, 3 for yesterday and 5 for today; the
    // sample from five days back and the hourly 11 are left out.
    assertEquals(2, line.get("node").size());
    assertEquals(3, line.get("node").get(String.valueOf(yesterday.getTime())).asInt());
    // The total series holds only today's 7.
    assertEquals(7, series.get(String.valueOf(total.getId())).get("node").get(String.valueOf(DAY.getTime())).asInt());

    Result csv = get("/charts/seats/csv" + range);
    assertEquals("text/csv", Helpers.contentType(csv));
    String yesterdayText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday);
    String dayText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(DAY);
    // A missing value is written as 0.00, as the total column shows for yesterday. For the
    // time-saved CSV, 100 redeploys × 146 s = 14,600 s, and 14,600 / 3,600 = 4.0556, printed as
    // 4.06 hours in both columns.
    assertEquals("Date,\"Team - JRebel\",\"Total\"\n" + yesterdayText + ",3.00,0.00\n" + dayText + ",5.00,7.00\n",
        Helpers.contentAsString(csv));
    // 100 redeploys of 146 s each; the total adds up the groups.
    assertEquals("Date,\"Team - JRebel h\",\"Total h\"\n" + dayText + ",4.06,4.06\n",
        Helpers.contentAsString(get("/charts/time-saved/csv" + range)));
  }

  @Test
  public void roiRightSideFollowsTheUiModeAndTheCalculatorKeepsItsInputs() {
    // The builder is reused, so each later set call keeps the earlier values: the third check has
    // 0 time saved, and the fourth combines 0 time saved with 3 days of uptime.
    RoiCalculatorDto.Builder builder = new RoiCalculatorDto.Builder().setJrebelPrice(475).setAnnualDevSalary(50000)
        .setAverageDevsAll(1).setTimeSavedAll(300).setUptimeInDays(100);
    // The image class or text on the right side shows which UI mode the numbers fall into.
    assertTrue(Reports.rightSide(builder.build()).body().contains("roi-footer-image-good-data"));
    assertTrue(Reports.rightSide(builder.setTimeSavedAll(6).build()).body().contains("roi-footer-image-mediocre-data"));
    assertTrue(Reports.rightSide(builder.setTimeSavedAll(0).build()).body().contains("not being used to their full potential"));
    assertTrue(Reports.rightSide(builder.setUptimeInDays(3).build()).body().contains("after 4 days"));

    // A form with only a currency is expected to be refused with 400.
    Result refused = Helpers.route(new FakeRequest("POST", "/reports/roi/calculate").withSession("email", session)
        .withFormUrlEncodedBody(Collections.singletonMap("currency", "GBP")));
    assertEquals(400, Helpers.status(refused));
    java.util.Map<String, String> inputs = new java.util.HashMap<>();
    inputs.put("currency", "EUR");
    inputs.put("annualDevSalary", "40000");
    Result saved = Helpers.route(new FakeRequest("POST", "/reports/roi/calculate").withSession("email", session)
        .withFormUrlEncodedBody(inputs));
    assertEquals(200, Helpers.status(saved));
    // With no samples stored, the result's UI mode is NO_DATA.
    assertEquals("NO_DATA", Json.parse(Helpers.contentAsString(saved)).get("uiMode").asText());
    // The page reads the currency and salary back from the session keys that the calculate action
    // sets, as the last assertion shows.
    String page = Helpers.contentAsString(Helpers.route(new FakeRequest("GET", "/reports/roi")
        .withSession("email", session).withSession(Reports.CURRENCY, "EUR").withSession(Reports.ANNUAL_DEV_SALARY, "40000")));
    assertTrue(page.contains("<option value=\"EUR\" selected>") && page.contains("value=\"40000\""));
    assertEquals("40000", Helpers.session(saved).get(Reports.ANNUAL_DEV_SALARY));
  }

  @Test
  public void eventsHistoryPagesAndFiltersByDay() {
    // PAGE_SIZE + 2 role events, one minute apart from DAY, plus the migration event below make
    // more rows than a single page holds.
    for (int i = 0; i < Events.PAGE_SIZE + 2; i++) {
      Ebean.createSqlUpdate("INSERT INTO event (id, type, created_at, description) VALUES (event_seq.nextval, :type, :at, :description)")
          .setParameter("type", EventType.ROLE_CREATION.name()).setParameter("at", DateUtils.addMinutes(DAY, i))
          .setParameter("description", "{\"name\":\"role" + i + "\"}").execute();
    }
    new Event(EventType.LM_MIGRATE_START, null, null).save();
    String first = Helpers.contentAsString(get("/events"));
    assertTrue(first.contains("License management migration started.") && first.contains("Older</a>"));
    // Quoting role0 keeps it from matching role10 and similar names; role0 is the earliest row and
    // is expected on page 2 only.
    assertFalse(first.contains("\"role0\"") || first.contains("Newer</a>"));
    String second = Helpers.contentAsString(get("/events?page=2"));
    assertTrue(second.contains("\"role1\" created.") && second.contains("\"role0\""));
    assertFalse(second.contains("Older</a>"));

    // Yesterday holds no events, so a one-day filter on it is empty, and a from value that is not
    // a yyyy-MM-dd date gives 400.
    String dayText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(DateUtils.addDays(DAY, -1));
    assertTrue(Helpers.contentAsString(get("/events?from=" + dayText + "&to=" + dayText)).contains("No events."));
    assertEquals(400, Helpers.status(get("/events?from=yesterday")));
  }
}
