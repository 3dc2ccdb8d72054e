package com.talnolio.ls.util.email;

import com.talnolio.ls.security.SecurityHandler;

import models.LicenseServerUser;

import play.mvc.Http;

public class RequestUtil {

  /**
   * The user logged in to the current request's session; null outside a request or without a
   * valid session.
   */
  public static LicenseServerUser getCurrentUser() {
    Http.Context ctx = Http.Context.current.get();
    if (ctx == null) {
      return null;
    }
    String email = SecurityHandler.getSessionEmail(ctx.session());
    return email == null ? null : LicenseServerUser.findByEmail(email);
  }
}
