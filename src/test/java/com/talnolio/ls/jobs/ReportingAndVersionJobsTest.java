/*
 * Starts a local HTTP server on a free port and points the reporting and version URLs of a fake
 * Play application at it. Tests then check what the reporting and version jobs send and store. The
 * server handler records every request into the shared requests list, which each test reads right
 * after calling run. Teardown stops the application and the server and resets the static required
 * version.
 */
package com.talnolio.ls.jobs;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.reporting.UserUnblocked;

import controllers.forms.MiscSettingsForm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.InternalStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.libs.Json;
import play.test.FakeApplication;
import play.test.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The reporting and version endpoints are a local HTTP server; each request is recorded as
 * "METHOD path body".
 */
public class ReportingAndVersionJobsTest {

  /**
   * Synchronized because the server's handler threads add to it while the test thread reads it.
   */
  private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
  private HttpServer server;
  private FakeApplication app;

  @Before
  public void start() throws IOException {
    // Port 0 lets the system pick a free port; the actual port is read back when the base URL is
    // built.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = exchange.getRequestBody()) {
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
          body.write(buf, 0, n);
        }
      }
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
      // Only /version gets a body, with a leading space and a trailing newline, so the version
      // test shows that the job trims it. Every other path gets 200 with no body, which -1 signals
      // to sendResponseHeaders.
      byte[] answer = exchange.getRequestURI().getPath().equals("/version") ? " 9.9.9\n".getBytes(StandardCharsets.UTF_8) : new byte[0];
      exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    Map<String, String> conf = new HashMap<>(Helpers.inMemoryDatabase());
    conf.put("rebel.ls.reporting.url", base + "reporting/");
    conf.put("rebel.ls.version.url", base + "version");
    app = Helpers.fakeApplication(conf);
    Helpers.start(app);
  }

  @After
  public void stop() {
    // The required version is a static field, so it is reset here to keep one test's value out of
    // the next.
    Version.requiredVersion = null;
    Helpers.stop(app);
    server.stop(0);
  }

  private static void reporting(boolean allowed) {
    MiscSettingsForm form = new MiscSettingsForm();
    form.setAllowUsageReporting(allowed);
    Configuration.updateMiscSettings(form);
  }

  /**
   * Takes the text from the first brace onward as the JSON body; the method and path recorded
   * before it contain no brace.
   */
  private JsonNode body(int i) {
    String request = requests.get(i);
    return Json.parse(request.substring(request.indexOf('{')));
  }

  @Test
  public void postsMessageToReportingEndpoint() {
    reporting(true);
    new EventMessengerJob(new UserUnblocked("dev@example.com")).run();
    assertEquals(1, requests.size());
    assertTrue(requests.get(0), requests.get(0).startsWith("POST /reporting/track "));
    JsonNode body = body(0);
    assertEquals("User Unblocked", body.get("event").asText());
    assertEquals(InternalStorage.getLsGuid(), body.get("distinct_id").asText());
    assertEquals("dev@example.com", body.get("properties").get("Email").asText());
  }

  @Test
  public void dailyJobSendsIdentifyStatisticsAndGroups() {
    reporting(true);
    new IdentifyAndStatsEventMessengerJob().run();
    assertEquals(3, requests.size());
    assertTrue(requests.get(0).startsWith("POST /reporting/identify "));
    assertEquals("Identify Event", body(0).get("event").asText());
    assertEquals("Statistics", body(1).get("event").asText());
    assertEquals("Groups", body(2).get("event").asText());
    // The Groups property sent with the identify event must equal the one in the statistics event.
    assertEquals(body(0).get("properties").get("Groups"), body(1).get("properties").get("Groups"));
  }

  @Test
  public void sendsNothingWhileReportingIsOff() {
    reporting(false);
    new EventMessengerJob(new UserUnblocked("dev@example.com")).run();
    new IdentifyAndStatsEventMessengerJob().run();
    assertEquals(Collections.emptyList(), requests);
  }

  @Test
  public void versionCheckStoresServedVersion() {
    new LatestVersionCheckerJob().run();
    assertEquals("9.9.9", Version.requiredVersion);
    assertTrue(requests.get(0).startsWith("GET /version"));
  }

  @Test
  public void versionCheckSurvivesUnreachableServer() {
    // With the server stopped the request fails, and the job must leave the previously set version
    // untouched.
    server.stop(0);
    Version.requiredVersion = "1.0";
    new LatestVersionCheckerJob().run();
    assertEquals("1.0", Version.requiredVersion);
  }
}
