/*
 * Starts a Play application for command-line tools after loading the properties and checking that
 * the H2 database file exists. It also turns the configured JDBC URL into a plain file path, which
 * both the existence check and PasswordResetter use.
 */
package com.talnolio.ls.service;

import com.talnolio.ls.util.PropertiesLoader;

import java.io.File;

import play.api.Application;
import play.api.Play;

import scala.Function0;
import scala.Option;
import scala.collection.immutable.Set;

public abstract class PlayCmdApplication {
  public static void start() {
    PropertiesLoader.init();
    // Turns off console logging, so the tool's output stays readable.
    System.setProperty("rebel.ls.logConsole", "false");
    ServiceApplication application = new ServiceApplication();

    // Runs before Play.start, so a missing configuration or database file fails with
    // IllegalStateException before the application starts.
    checkDatabaseExists(application);

    Play.start(application);
  }

  /**
   * Database is H2 in file, based on {@link PropertiesLoader}.
   *
   * @see com.talnolio.ls.util.PropertiesLoader#init()
   */
  private static void checkDatabaseExists(Application application) {
    String databaseUrl = PlayCmdApplication.getDatabasePath(application);
    if (databaseUrl.isEmpty()) {
      throw new IllegalStateException("LS properties not found");
    }

    // The check looks for the path with ".h2.db" added; for example, "/home/db/ls/database"
    // becomes "/home/db/ls/database.h2.db".
    File file = new File(databaseUrl + ".h2.db");
    if (!file.exists()) {
      throw new IllegalStateException("H2 database does not exist: " + file.getAbsolutePath());
    }
  }

  public static String getDatabasePath(Application application) {
    // Example: "jdbc:h2:file:/home/db/ls/database;FILE_LOCK=FS" is split at the first ';' and the
    // prefix is removed, giving "/home/db/ls/database". If the key is missing, the value comes
    // from EmptyStringSupplier, and an empty result makes checkDatabaseExists fail.
    return application.configuration()
      .getString("db.default.url", emptyDefaultOption())
      .orElse(defaultUrlSupplier())
      .get()
      // current jdbc url is in form jdbc:h2:file:/home/db/ls/database;DB_CLOSE_ON_EXIT=FALSE;FILE_LOCK=FS;PAGE_SIZE=1024
      .split(";", 2)[0]
      .replaceFirst("^jdbc:h2:file:", "");
  }

  // fallback used when no database URL is configured
  private static Function0<Option<String>> defaultUrlSupplier() {
    return new EmptyStringSupplier();
  }

  private static Option<Set<String>> emptyDefaultOption() {
    return Option.empty();
  }
}
