package com.talnolio.ls.util;

import com.talnolio.ls.dto.json.JsonLicenseType;

import models.AccessToken;

import play.mvc.Http;

/**
 * Values every agent JSON response carries.
 */
public class JsonResponseUtil {

  private JsonResponseUtil() {
  }

  /**
   * The licence type of the group whose token Authenticate put into the current request; unknown
   * outside a request or before the token is known.
   */
  public static JsonLicenseType getGroupType() {
    Http.Context ctx = Http.Context.current.get();
    AccessToken token = ctx == null ? null : (AccessToken) ctx.args.get("token");
    if (token == null || token.getLicenseType() == null) {
      return JsonLicenseType.unknown;
    }
    return JsonLicenseType.fromType(token.getLicenseType());
  }
}
