/*
 * The first test starts a real HTTP server on a fixed port and checks status codes, using statusOf
 * over HttpURLConnection. The second test needs no server: it checks the URLs and methods that the
 * generated reverse routes build from their parameters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static play.test.Helpers.fakeApplication;
import static play.test.Helpers.inMemoryDatabase;
import static play.test.Helpers.running;
import static play.test.Helpers.testServer;

import controllers.routes;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class RoutesTest {
  /**
   * A fixed port, so the test fails if another process already holds it.
   */
  static final int PORT = 19321;

  @Test
  public void theConfiguredRouterAnswersItsRoutesOnly() {
    // running starts the server, runs the block and stops the server afterwards, even if an
    // assertion fails.
    running(testServer(PORT, fakeApplication(inMemoryDatabase())), new Runnable() {
      @Override
      public void run() {
        assertEquals(200, statusOf("GET", "/assets/images/favicon.ico"));
        assertEquals(404, statusOf("GET", "/assets/images/none.ico"));
        assertEquals(404, statusOf("GET", "/no/such/page"));
        // The asset route only answers GET, so a POST to an existing asset gets 404.
        assertEquals(404, statusOf("POST", "/assets/images/favicon.ico"));
      }
    });
  }

  static int statusOf(String method, String path) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + path).openConnection();
      connection.setRequestMethod(method);
      // getResponseCode returns 4xx codes without throwing, so 404 can be compared.
      return connection.getResponseCode();
    } catch (IOException e) {
      // Wrapped as unchecked because Runnable.run cannot throw IOException.
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void reverseRoutesBindTheirParameters() {
    assertEquals("/groups/5/name", routes.AccessTokens.ajaxUpdateName(5L).url());
    assertEquals("POST", routes.AccessTokens.ajaxUpdateName(5L).method());
    // An empty view adds no path segment, so the URL is just /users.
    assertEquals("/users", routes.RebelUsers.users("").url());
    // The parameter is percent-encoded, so the space becomes %20.
    assertEquals("/users/seats%20all", routes.RebelUsers.users("seats all").url());
    assertEquals("/assets/images/favicon.ico", routes.Assets.at("images/favicon.ico").url());
    assertEquals("/", routes.Dashboard.index().url());
  }
}
