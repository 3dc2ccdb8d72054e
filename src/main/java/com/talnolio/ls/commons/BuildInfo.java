/*
 * Returns the build version, read once from the package's manifest specification version and then
 * cached. When that value is blank or absent, the rebel.test.ls.version system property is used,
 * with a default of 0.0.1.
 */
package com.talnolio.ls.commons;

import org.apache.commons.lang3.StringUtils;

public class BuildInfo {

  private static String cachedVersion;

  public static String getVersion() {
    if (cachedVersion != null) {
      return cachedVersion;
    }
    cachedVersion = readVersion();
    return cachedVersion;
  }

  private static String readVersion() {
    String version = BuildInfo.class.getPackage().getSpecificationVersion();
    if (StringUtils.isBlank(version)) {
      return System.getProperty("rebel.test.ls.version", "0.0.1");
    }
    return version;
  }

}
