/*
 * Handles login, logout, the version string and a shutdown endpoint. authenticate relies on the
 * Login form's own binding and validation, then stores the user found by email in the session and
 * sets or clears the remember-me cookie; logout clears both. shutdown acts only for requests from
 * a loopback or wildcard address, and only while the forbid property is not "true".
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectNotPresent;
import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Constants;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.util.IpUtil;

import controllers.forms.Login;

import java.net.InetAddress;
import java.net.UnknownHostException;

import models.LicenseServerUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.libs.F;
import play.mvc.Result;

import views.html.login;

public class Application extends PrettyController {

  private static final Logger logger = LoggerFactory.getLogger(Application.class);
  /**
   * Name of the remember-me cookie, which is set on login with remember, and discarded on logout
   * or on login without it.
   */
  public static final String REMEMBER_ME_COOKIE = "remember";

  public static Result version() {
    return ok(Version.getCurrentVersion());
  }

  @SubjectPresent
  public static Result logout() {
    response().discardCookie(REMEMBER_ME_COOKIE);
    session().clear();
    flash("success", "You've been logged out");
    return redirect(routes.Application.login());
  }

  @SubjectNotPresent
  public static Result login() {
    return ok(login.render(Form.form(Login.class)));
  }

  @SubjectNotPresent
  public static Result authenticate() {

    final Form<Login> loginForm = Form.form(Login.class).bindFromRequest();
    // Rejection depends only on the form's errors; after that the user is looked up by email with
    // no further check here.
    if (loginForm.hasErrors()) return badRequest(login.render(loginForm));
    final LicenseServerUser user = LicenseServerUser.findByEmail(loginForm.get().getEmail());

    //storing cookie
    if (loginForm.get().isRemember()) {
      // The cookie lives fourteen days and holds a value that SecurityHandler.Cookie derives from
      // the user.
      response().setCookie(REMEMBER_ME_COOKIE, SecurityHandler.Cookie.createCookieValue(user), Constants.FOURTEEN_DAYS_IN_SECONDS);
    } else {
      response().discardCookie(REMEMBER_ME_COOKIE);
    }

    SecurityHandler.storeUserInSession(session(), user);
    return redirect(routes.Dashboard.index());
  }

  public static Result shutdown() {
    String remoteAddressStr = IpUtil.normalizeAddress(request().remoteAddress());
    // Shutdown is allowed unless the system property is set to exactly "true".
    if (!"true".equals(System.getProperty(Constants.FORBID_WEB_SHUTDOWN_PROPERTY))) {
      try {
        // The normalized address is resolved so that loopback and wildcard forms are recognized.
        // An address that cannot be resolved falls through to the unauthorized log.
        InetAddress remoteAddr = InetAddress.getByName(remoteAddressStr);
        if (remoteAddr.isAnyLocalAddress() || remoteAddr.isLoopbackAddress()) {
          logger.info("Shutdown by [" + request().remoteAddress() + "]");
          // ExitFunction runs asynchronously, so this action returns its reply without waiting for
          // it.
          F.Promise.promise(new ExitFunction());
          return ok("Shutdown");
        }
      } catch (UnknownHostException e) {
        //ignore
      }
      logger.error("Unauthorized shutdown from [" + request().remoteAddress() + "]");
    } else {
      logger.info("Shutdown not allowed");
    }
    // Every refused case ends in a redirect to the dashboard.
    return redirect(routes.Dashboard.index());

  }

}
