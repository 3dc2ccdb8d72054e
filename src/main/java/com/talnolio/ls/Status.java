package com.talnolio.ls;

import com.talnolio.ls.util.PropertiesLoader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

import play.filters.csrf.CSRFConf;

public class Status implements Constants {

  /**
   * Any HTTP response counts as running, whatever its status code. Only an IOException, such as a
   * refused connection, reports not running.
   */
  @ProguardKeep
  public static void main(String[] args) throws URISyntaxException {
    PropertiesLoader.load();

    String address = System.getProperty(HTTP_ADDRESS_PROPERTY, "127.0.0.1");
    int port = Integer.parseInt(System.getProperty(HTTP_PORT_PROPERTY, "9000"));
    String context = System.getProperty(APPLICATION_CONTEXT_PROPERTY, "");

    // The multi-argument URI constructor quotes illegal characters in the context path. A
    // malformed address escapes main as URISyntaxException.
    try {
      HttpURLConnection connection = (HttpURLConnection) new URI(
          "http",
          null,
          address,
          port,
          context + "/login",
          null,
          null
      ).toURL().openConnection();
      connection.setRequestMethod("GET");
      connection.setRequestProperty(CSRFConf.HeaderName(), CSRFConf.HeaderNoCheck());
      connection.getResponseCode();
      System.out.println("License Server is up and running.");
    } catch (IOException e) {
      System.err.println("License Server is not running.");
    }
  }

}
