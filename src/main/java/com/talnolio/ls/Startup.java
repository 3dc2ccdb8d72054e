/*
 * Production entry point: it loads configuration properties, then starts the embedded Play Netty
 * server with the given arguments. Any exception is logged and rethrown, so startup still fails.
 */
package com.talnolio.ls;

import com.talnolio.ls.util.PropertiesLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.server.NettyServer;

public class Startup {

  private static final Logger logger = LoggerFactory.getLogger(Startup.class);

  @ProguardKeep
  public static void main(String[] args) {
    try {
      PropertiesLoader.load(); // load configuration properties before the server starts
      NettyServer.main(args);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw e;
    }
  }

}
