/*
 * Version compatibility check. With no required version set, any build is compatible; otherwise
 * compareVersions(required, current) must not be positive. The download URL embeds the required
 * version, and the format version is fixed.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.util.VersionComparator;

public class Version {

  public static volatile String requiredVersion;

  public static String getCurrentVersion() {
    return BuildInfo.getVersion();
  }

  public static boolean isCompatible() {
    if (requiredVersion == null) {
      return true;
    }
    return VersionComparator.getInstance().compareVersions(requiredVersion, getCurrentVersion()) <= 0;
  }

  public static String getDownloadUrl() {
    return String.format("https://downloads.example/license-server/releases/license-server-%s.zip", requiredVersion);
  }

  public static String getFormatVersion() {
    return "1.1";
  }
}
