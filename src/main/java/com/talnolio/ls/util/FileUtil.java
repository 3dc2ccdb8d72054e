package com.talnolio.ls.util;

import java.io.File;

public class FileUtil {

  /**
   * Creates the directory with its parents when missing. Fails when the path is a file or cannot be
   * created.
   */
  public static File toDirectory(File dir) {
    if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
      throw new IllegalStateException("Not a directory and cannot be created: " + dir.getAbsolutePath());
    }
    return dir;
  }
}
