/*
 * Resolves the configured data directory path into a File through FileUtil.toDirectory.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.util.FileUtil;

import java.io.File;

public class DataDir {

  public static File getDataDir() {
    return FileUtil.toDirectory(Configuration.getDataDir());
  }

}
