/*
 * Deadbolt handler for the console login. The session key "email" holds the address, a comma, and
 * a BCrypt hash of the address, InternalStorage.getLsGuid() and user.getPassword(); every read
 * checks that hash against the database. Because the stored password is part of the hash, changing
 * it makes existing session values invalid. getSubject copies a valid "remember" cookie into the
 * session, discards an invalid one, and returns the LicenseServerUser for the session email. On an
 * authorisation failure, unlicensed servers go to activation, sessions without a valid user go to
 * login, and all others go to the dashboard with a flash error.
 */
package com.talnolio.ls.security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.AbstractDeadboltHandler;
import be.objectify.deadbolt.java.DynamicResourceHandler;

import com.talnolio.ls.commons.ActivationStore;

import controllers.routes;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.InternalStorage;
import models.LicenseServerUser;

import org.apache.commons.lang3.StringUtils;
import org.mindrot.jbcrypt.BCrypt;

import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;

public class SecurityHandler extends AbstractDeadboltHandler {

  @Override
  public play.libs.F.Promise<Result> beforeAuthCheck(Http.Context ctx) {
    // A redirect here ends the check before the subject is loaded; a completed promise holding
    // null lets the check go on.
    if (getSessionEmail(ctx.session()) == null) {
      return play.libs.F.Promise.<Result>pure(redirect(routes.Application.login()));
    }
      return play.libs.F.Promise.<Result>pure(null);
  }

  @Override
  public Subject getSubject(Http.Context ctx) {
    // check cookie and put it to session if it was found in the cookies
    Http.Cookie cookie = ctx.request().cookie("remember");
    if (cookie != null) {
      Cookie remember = new Cookie(cookie.value());
      if (remember.isValid()) {
        storeCookieInSession(ctx.session(), remember);
      } else {
        ctx.response().discardCookie("remember");
      }
    }

    String email = getSessionEmail(ctx.session());
    if (email == null) {
      return null;
    }

    ctx.request().setUsername(email);
    return LicenseServerUser.findByEmail(email);
  }

  @Override
  public play.libs.F.Promise<Result> onAuthFailure(Http.Context ctx, final String content) {
    if (!ActivationStore.isLicensed()) {
      return play.libs.F.Promise.<Result>pure(redirect(routes.Activation.index()));
    }

    // getSubject runs again here, so a valid remember cookie can still establish the session at
    // this point.
    if (getSubject(ctx) == null) {
      return play.libs.F.Promise.<Result>pure(redirect(routes.Application.login()));
    }
    Controller.flash("error", "Authentication failure, missing permission");
    return play.libs.F.Promise.<Result>pure(redirect(routes.Dashboard.index()));
  }

  @Override
  public DynamicResourceHandler getDynamicResourceHandler(Http.Context ctx) {
    return null;
  }
  @Nullable
  public static String getSessionEmail(@Nonnull final Http.Session session)    {
    // A missing session key gives a Cookie with a null value, which isValid rejects, so null is
    // returned.
    Cookie cookie = new Cookie(session.get("email"));
    return !cookie.isValid() ? null : cookie.getCookieEmail();
  }

  public static void storeUserInSession(@Nonnull final Http.Session session, @Nonnull final LicenseServerUser user) {
    session.put("email", Cookie.createCookieValue(user));
  }

  private static void storeCookieInSession(@Nonnull final Http.Session session, @Nonnull final Cookie cookie) {
    session.put("email", cookie.value);
  }

  public static class Cookie {

    private final String lsGuid = InternalStorage.getLsGuid();

    final String value;

    public Cookie(String value) {
      this.value = value;
    }

    @Nonnull
    public static String createCookieValue(@Nonnull final LicenseServerUser user) {
      // gensalt gives a fresh salt on each call, so every login produces a different value, yet
      // checkpw accepts each one.
      return user.getEmail() + "," + BCrypt.hashpw(user.getEmail() + InternalStorage.getLsGuid() + user.getPassword(), BCrypt.gensalt());
    }

    final boolean isValid() {
      if (value == null) {
        return false;
      }

      // Limit 2 splits only at the first comma, and a value without a comma is rejected.
      String[] split = StringUtils.split(value, ",", 2);
      if (split.length < 2) {
        return false;
      }
      LicenseServerUser user = LicenseServerUser.findByEmail(split[0]);
      if (user == null) {
        return false;
      }

      // The hash matches only while the user's stored password and the server guid equal those
      // used when the value was created.
      return split.length == 2 && BCrypt.checkpw(split[0] + lsGuid + user.getPassword(), split[1]);
    }

    final String getCookieEmail() {
      // getSessionEmail calls this only after isValid succeeded, so split[0] exists.
      String[] split = StringUtils.split(value, ",", 2);
      return split[0];
    }
  }
}
