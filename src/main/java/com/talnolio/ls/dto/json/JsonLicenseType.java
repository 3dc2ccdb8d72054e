/*
 * Maps internal license types to the lowercase names sent in JSON. Any type other than managed or
 * floating becomes unknown, and a null type throws in the switch.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.licensing.LicenseType;

public enum JsonLicenseType {
  unknown,
  floating,
  managed;
  
  public static JsonLicenseType fromType(LicenseType licenseType) {
    switch (licenseType) {
      case LS_MANAGED:
        return managed;
      case LS_FLOATING:
        return floating;
      default:
        return unknown;
    }
  }
}
