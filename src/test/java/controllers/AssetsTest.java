/*
 * Checks that every static file the layouts and pages load is served, along with every file those
 * stylesheets load in turn. A test server with an in-memory database is started, and a set of
 * asset paths is built: a plain and a minified name for each script, plus every reference found in
 * the fixed page markup and the rendered stylesheet links. Each path is fetched and must return
 * 200. The url() references inside each fetched stylesheet are added to the set, and a second pass
 * fetches everything again so those files are checked too.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static play.test.Helpers.fakeApplication;
import static play.test.Helpers.inMemoryDatabase;
import static play.test.Helpers.running;
import static play.test.Helpers.testServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import views.html.layout.includeAllStylesheets$;

public class AssetsTest {
  static final int PORT = 19410;
  static final String BASE = "http://127.0.0.1:" + PORT;
  /**
   * Group 1 takes a quoted src or href under /assets/, and group 2 takes the target of a CSS
   * url(...), with or without quotes; only one group matches per find.
   */
  static final Pattern REF = Pattern.compile("(?:src|href)=[\"'](/assets/[^\"']+)|url\\([\"']?([^\"')]+)");

  /** The scripts the main layout (both modes) and the groups, users, LDAP, chart and ROI pages name. */
  static final String[] SCRIPTS = {"lib/selectivizr", "lib/excanvas", "lib/jquery-1.8.2", "lib/underscore",
      "lib/bootstrap", "lib/tinysort", "lib/jquery.watermark", "main", "lib/bootstrap/bootstrap-tab",
      "lib/bootstrap/bootstrap-dropdown", "lib/bootstrap/bootstrap-collapse", "lib/bootstrap/bootstrap-button",
      "lib/bootstrap/bootstrap-alert", "lib/bootstrap/bootstrap-fileupload", "lib/bootstrap/bootstrap-modal",
      "lib/bootstrap/bootstrap-tooltip", "lib/bootstrap/bootstrap-popover", "tokens", "rebel-users", "ldap",
      "lib/moment", "lib/Chart", "lib/daterangepicker", "chart", "roi"};

  /** Files the layouts and pages name directly: icon, clipboard, logos, the mail form's preloader. */
  static final String PAGES = "<img src='/assets/images/favicon.ico'><img src='/assets/javascripts/lib/clipboard.min.js'><img src='/assets/images/clippy.svg'>"
      + "<img src='/assets/images/preloader-white.gif'><img src='/assets/images/zt_JRebel_Black.svg'>"
      + "<img src='/assets/images/zt_logo@2x.png'>";

  @Test
  public void everyFileTheLayoutAndPagesLoadIsServedWithWhatItLoads() {
    running(testServer(PORT, fakeApplication(inMemoryDatabase())), () -> {
      Set<String> paths = new LinkedHashSet<>();
      for (String script : SCRIPTS) {
        // the names includeJavaScripts$ gives in dev and in production
        paths.add("/assets/javascripts/" + script + ".js");
        paths.add("/assets/javascripts/" + script + ".min.js");
      }
      // The page text is resolved against the site root, so relative references in the markup
      // become paths from the root.
      refs(BASE + "/", PAGES
          + includeAllStylesheets$.instance.renderAllStylesheets().body(), paths);
      // Two paths per script are already in the set, so a larger size shows the markup and
      // stylesheets added at least one new path.
      assertEquals(true, paths.size() > SCRIPTS.length * 2);
      // The loop runs over a copy because refs adds to the set while it runs; iterating the
      // LinkedHashSet directly would throw ConcurrentModificationException.
      for (String path : paths.toArray(new String[0])) {
        String body = fetch(path, 200);
        // Only stylesheets are scanned, and only the ones in the copy, so a stylesheet found
        // inside another is fetched in the second pass but not scanned.
        if (path.endsWith(".css")) {
          refs(BASE + path, body, paths);
        }
      }
      for (String path : paths) {
        fetch(path, 200);
      }
    });
  }

  /** Adds the asset paths a page or stylesheet refers to, resolved against its address. */
  static void refs(String base, String text, Set<String> paths) {
    Matcher m = REF.matcher(text);
    while (m.find()) {
      String ref = m.group(1) != null ? m.group(1) : m.group(2);
      // Inline data: URIs have nothing to fetch; for example url('../images/x.png') in
      // /assets/stylesheets/a.css resolves to /assets/images/x.png.
      if (!ref.startsWith("data:")) {
        paths.add(URI.create(base).resolve(ref).getPath());
      }
    }
  }

  static String fetch(String path, int status) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
      // The path is the assertion message, so a failure names the asset; the status is checked
      // before reading, because getInputStream throws for error codes.
      assertEquals(path, status, c.getResponseCode());
      try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
        // The \A delimiter makes the whole stream one token, and an empty body gives "" because
        // hasNext is false.
        return s.useDelimiter("\\A").hasNext() ? s.next() : "";
      }
    } catch (IOException e) {
      // The checked exception is wrapped because fetch runs inside the Runnable passed to running.
      throw new IllegalStateException(path, e);
    }
  }
}
