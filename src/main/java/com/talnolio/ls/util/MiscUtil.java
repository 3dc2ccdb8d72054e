package com.talnolio.ls.util;

import com.talnolio.ls.Configuration;

import java.io.File;

public class MiscUtil {

  public static boolean isTrue(Boolean value) {
    return value != null && value;
  }

  /**
   * An interrupt ends the sleep early and stays set on the thread.
   */
  public static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Size in bytes of the internal H2 database file, or null when there is no such file.
   */
  public static Long getDatabaseSize() {
    File db = new File(Configuration.getInternalDbPath());
    return db.isFile() ? db.length() : null;
  }
}
