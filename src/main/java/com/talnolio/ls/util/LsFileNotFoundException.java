/*
 * Unchecked exception whose message gives the absolute path of a missing or unreadable file.
 */
package com.talnolio.ls.util;

import java.io.File;

public class LsFileNotFoundException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public LsFileNotFoundException(File file) {
    super("File not found or not readable: " + file.getAbsolutePath());
  }
}
