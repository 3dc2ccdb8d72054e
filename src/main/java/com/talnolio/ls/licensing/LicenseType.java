package com.talnolio.ls.licensing;

import javax.annotation.Nullable;

/**
 * How a license hands out seats: floating (per lease) or managed (per user). The code is stored
 * in access_group.license_type and sent to the agents.
 */
public enum LicenseType {
  LS_FLOATING(0, "Floating"),
  LS_MANAGED(1, "Managed");

  private final Integer code;
  private final String name;

  LicenseType(int code, String name) {
    this.code = code;
    this.name = name;
  }

  public Integer getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public static LicenseType fromCode(int code) {
    for (LicenseType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    return null;
  }

  /**
   * Accepts the constant name or the display name, ignoring case; null when neither matches.
   */
  @Nullable
  public static LicenseType fromName(String name) {
    for (LicenseType type : values()) {
      if (type.name().equalsIgnoreCase(name) || type.name.equalsIgnoreCase(name)) {
        return type;
      }
    }
    return null;
  }
}
