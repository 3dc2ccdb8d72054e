package com.talnolio.ls.util;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.Constants;

import java.io.File;

import models.AccessGroup;

import play.mvc.Http;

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

  /**
   * The URL agents use for the group: this server as the current request reached it, then the
   * context path and the group's token, the path Global.onHandlerNotFound recognises.
   */
  public static String getGroupUrl(AccessGroup group) {
    Http.Request request = Http.Context.current().request();
    String context = System.getProperty(Constants.APPLICATION_CONTEXT_PROPERTY, "");
    return (request.secure() ? "https://" : "http://") + request.host() + context + "/" + group.getAuthToken();
  }
}
