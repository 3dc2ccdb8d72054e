package com.talnolio.ls.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the server's properties file, license-server.properties in the working directory, into
 * the system properties before Netty and Play read them. A value given with -D is kept.
 */
public class PropertiesLoader {

  static final String PROPERTIES_FILE = "license-server.properties";

  public static void load() {
    File file = new File(PROPERTIES_FILE);
    if (!file.isFile()) {
      return;
    }
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read " + file.getAbsolutePath(), e);
    }
    for (String name : properties.stringPropertyNames()) {
      if (System.getProperty(name) == null) {
        System.setProperty(name, properties.getProperty(name));
      }
    }
  }

  /**
   * For the command-line tools: the server's own properties, so that db.default.url names the
   * server's database.
   */
  public static void init() {
    load();
  }
}
