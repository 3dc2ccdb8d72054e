package com.talnolio.ls.service;

import java.io.File;

import play.api.DefaultApplication;
import play.api.Mode;

import scala.Option;

/**
 * The application that the command-line tools start over the server's database. It runs in test
 * mode, so Global schedules no jobs. It reads the packaged configuration, and it neither writes nor
 * applies evolution scripts, so the server's existing database is left as it is.
 */
public class ServiceApplication extends DefaultApplication {
  static {
    if (System.getProperty("config.file") == null && System.getProperty("config.resource") == null) {
      System.setProperty("config.resource", "application.conf");
    }
    System.setProperty("evolutionplugin", "disabled");
  }

  public ServiceApplication() {
    super(new File("."), ServiceApplication.class.getClassLoader(), Option.empty(), Mode.Test());
  }
}
