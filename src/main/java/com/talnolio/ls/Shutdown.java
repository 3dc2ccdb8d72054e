package com.talnolio.ls;

import com.talnolio.ls.util.PropertiesLoader;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;

import play.filters.csrf.CSRFConf;

public class Shutdown implements Constants {

  @ProguardKeep
  public static void main(String[] args) {
    PropertiesLoader.load();

    String address = System.getProperty(HTTP_ADDRESS_PROPERTY, "127.0.0.1");
    int port = Integer.parseInt(System.getProperty(HTTP_PORT_PROPERTY, "9000"));
    String context = System.getProperty(APPLICATION_CONTEXT_PROPERTY, "");

    String baseUrl = "http://" + address + ":" + port + context;
    try {
      sendRequest("GET", baseUrl + "/login");
      sendRequest("POST", baseUrl + "/shutdown");
    } catch (ConnectException e) {
      System.err.printf("License Server instance not found at \"http://localhost:%d\". Maybe it is already stopped or runs on a different port? %n", port);
      System.err.println("You can set the port explicitly for the stop command by adding the -Dhttp.port=<port> argument.");
    } catch (Exception e) {
      System.out.printf("Shutdown did not succeed: %s", e.getMessage());
    }
  }

  private static void sendRequest(String method, String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod(method);
    // The CSRF no-check header lets the POST pass Play's CSRF filter without a token.
    connection.setRequestProperty(CSRFConf.HeaderName(), CSRFConf.HeaderNoCheck());
    int responseCode = connection.getResponseCode();
    if (responseCode != HttpURLConnection.HTTP_OK) {
      throw new IllegalStateException(String.format("GET request failed for '%s', with error: %d", url, responseCode));
    }
  }
}
