package com.talnolio.ls.service;

import java.io.File;

import play.api.DefaultApplication;
import play.api.Mode;

import scala.Option;

/**
 * The application that the command-line tools start over the server's database. It runs in test
 * mode, so Global schedules no jobs.
 */
public class ServiceApplication extends DefaultApplication {
  public ServiceApplication() {
    super(new File("."), ServiceApplication.class.getClassLoader(), Option.empty(), Mode.Test());
  }
}
