/*
 * Starts a development-mode Play server inside the current JVM. The static block sets UTC, UTF-8
 * and the dev database and metrics system properties before the logger is created. start builds a
 * Dev-mode application rooted at the working directory, with a class loader over the project's
 * public, asset and generated web folders. It serves the application on ports 9000 and 9443 on all
 * interfaces and registers a shutdown hook that removes the PID and database lock files.
 */
package com.talnolio.ls;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.DefaultApplication;
import play.api.Mode;
import play.core.TestApplication;
import play.core.server.NettyServer;

import scala.None$;
import scala.Option;

public class StartupDev {

  private static final Logger logger;

  static {
    System.setProperty("user.timezone", "UTC");
    System.setProperty("file.encoding", "UTF-8");
    System.setProperty("rebel.ls.metrics.use_test_storage", "true");
    System.setProperty("rebel.ls.internal.dbExtraArgs", "AUTO_SERVER=TRUE;AUTO_SERVER_PORT=9091;FILE_LOCK=file;");
    System.setProperty("akka.jvm-exit-on-fatal-error", "false");
    logger = LoggerFactory.getLogger(StartupDev.class);
  }

  public static void start(String... args) {
    try {
      new StartupDev().startServer();
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw e;
    }
  }

  private void startServer() {
    final File projectPath = new File(".").getAbsoluteFile();
    final DefaultApplication app = new DefaultApplication(
        projectPath,
        createClassLoader(),
        None$.empty(),
        Mode.Dev());
    NettyServer server = new NettyServer(
        new TestApplication(app), Option.apply(9000), Option.apply(9443),
        "0.0.0.0", app.mode());
    logger.info("Server started: {}", server);
    System.out.println("Server started");
    registerShutdownHook();
  }

  private void registerShutdownHook() {
    Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownCleanupTask(this)));
  }

  /**
   * Each folder becomes a root URL; PublicResourceClassLoader strips a leading public/ from
   * resource names, so those resources resolve inside these folders.
   */
  private ClassLoader createClassLoader() {
    URL[] urls = new URL[] {
      toFileUrl("public"),
      toFileUrl("app/assets"),
      toFileUrl("target/web/less/main"),
      toFileUrl("target/web/uglify/build")
    };
    return new PublicResourceClassLoader(urls);
  }

  private URL toFileUrl(String path) {
    try {
      return new File(path).getAbsoluteFile().toURI().toURL();
    } catch (MalformedURLException e) {
      // A file path that cannot form a URL is rethrown unchecked, which aborts startup.
      throw new IllegalStateException(e);
    }
  }
}
