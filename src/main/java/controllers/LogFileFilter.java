/*
 * Accepts any name containing ".log", so "app.log.1" and "x.logger" match too.
 */
package controllers;

import java.io.File;
import java.io.FilenameFilter;

final class LogFileFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String name) {
    return name.contains(".log");
  }
}
