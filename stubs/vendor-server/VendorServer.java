/*
 * A stand-in for the vendor's servers, which can't be had here: it serves the endpoints the
 * license server calls on them, on this machine.
 *   POST <prefix>/reporting/track, <prefix>/reporting/identify  records the JSON event it gets
 *        (kept in memory and appended as one line to the events file), answers 200
 *   GET  <prefix>/reporting/events  the events recorded since the start, one JSON line each
 *   GET  <prefix>/version           the version it is configured with, plain text
 *   POST <prefix>/mail              the mail relay: records the JSON mail it gets (to, subject,
 *        text; in memory and appended to the mails file), answers 200
 *   GET  <prefix>/mail              the mails recorded since the start, one JSON line each
 *   GET  <prefix>/lm/tokens/<token> hosted license management: 200 for a token it knows, else 404
 *   POST <prefix>/lm/tokens         the body is a token to know from now on
 * <prefix> is /license-server. Settings (system properties): stub.port (9900), stub.version
 * (answered version; unset answers 404), stub.events (events file, vendor-server-events.jsonl),
 * stub.mails (mails file, vendor-server-mails.jsonl), stub.lmTokens (known tokens, comma-separated).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VendorServer {

  static final String PREFIX = "/license-server";

  private final List<String> events = new ArrayList<String>();
  private final List<String> mails = new ArrayList<String>();
  private final Set<String> lmTokens = new HashSet<String>();
  private final String version;
  private final Path eventsFile;
  private final Path mailsFile = Paths.get(System.getProperty("stub.mails", "vendor-server-mails.jsonl"));

  VendorServer(String version, Path eventsFile) {
    this.version = version;
    this.eventsFile = eventsFile;
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.getInteger("stub.port", 9900);
    VendorServer stub = new VendorServer(System.getProperty("stub.version"),
        Paths.get(System.getProperty("stub.events", "vendor-server-events.jsonl")));
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext(PREFIX + "/reporting/", stub::reporting);
    server.createContext(PREFIX + "/version", stub::version);
    server.createContext(PREFIX + "/mail", stub::mail);
    server.createContext(PREFIX + "/lm/tokens", stub::lmTokens);
    stub.lmTokens.addAll(Arrays.asList(System.getProperty("stub.lmTokens", "").split(",")));
    stub.lmTokens.remove("");
    server.start();
    System.out.println("vendor server stand-in on http://localhost:" + port + PREFIX + "/ (version "
        + stub.version + ", events to " + stub.eventsFile.toAbsolutePath() + ")");
  }

  void reporting(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestURI().getPath().substring((PREFIX + "/reporting/").length());
    if ("GET".equals(exchange.getRequestMethod()) && "events".equals(method)) {
      StringBuilder all = new StringBuilder();
      synchronized (events) {
        for (String event : events) {
          all.append(event).append('\n');
        }
      }
      answer(exchange, 200, all.toString());
    } else if ("POST".equals(exchange.getRequestMethod()) && ("track".equals(method) || "identify".equals(method))) {
      // One line for each event: {"method":"track", "event": <the body as received>}
      String line = "{\"method\":\"" + method + "\",\"event\":" + read(exchange).replace('\n', ' ') + "}";
      record("event", events, eventsFile, line);
      answer(exchange, 200, "1");
    } else {
      answer(exchange, 404, "");
    }
  }

  void version(HttpExchange exchange) throws IOException {
    System.out.println("version asked, answering " + version);
    if (version == null) {
      answer(exchange, 404, "");
    } else {
      answer(exchange, 200, version + "\n");
    }
  }

  void mail(HttpExchange exchange) throws IOException {
    if ("POST".equals(exchange.getRequestMethod())) {
      String line = read(exchange).replace('\n', ' ');
      record("mail", mails, mailsFile, line);
      answer(exchange, 200, "");
    } else {
      synchronized (mails) {
        answer(exchange, 200, mails.isEmpty() ? "" : String.join("\n", mails) + "\n");
      }
    }
  }

  void lmTokens(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    synchronized (lmTokens) {
      if ("POST".equals(exchange.getRequestMethod())) {
        lmTokens.add(read(exchange).trim());
        answer(exchange, 200, "");
      } else {
        String token = path.substring(path.lastIndexOf('/') + 1);
        answer(exchange, lmTokens.contains(token) ? 200 : 404, "");
      }
    }
  }

  /** Keeps the line in memory, appends it to the file and prints it. */
  private static void record(String kind, List<String> lines, Path file, String line) throws IOException {
    synchronized (lines) {
      lines.add(line);
      Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
    System.out.println(kind + ": " + line);
  }

  private static String read(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    try (InputStream in = exchange.getRequestBody()) {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; ) {
        body.write(buf, 0, n);
      }
    }
    return new String(body.toByteArray(), StandardCharsets.UTF_8);
  }

  private static void answer(HttpExchange exchange, int status, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
