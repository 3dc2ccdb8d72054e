/*
 * Deadbolt action that lets a request through only when the current subject holds every permission
 * listed in the Restrict configuration. Otherwise it marks the request unauthorised and returns
 * the handler's failure response. Static helpers run the same subject check against
 * Http.Context.current().
 */
package com.talnolio.ls.security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.actions.AbstractDeadboltAction;
import be.objectify.deadbolt.java.utils.PluginUtils;
import be.objectify.deadbolt.java.utils.RequestUtils;

import lombok.SneakyThrows;

import models.Permission;

import play.mvc.Http;

public class RestrictAction extends AbstractDeadboltAction<Restrict> {

  @Override
  public play.libs.F.Promise<play.mvc.Result> execute(play.mvc.Http.Context ctx) throws Throwable {
    if (!checkAllPermissions(configuration.value(), ctx)) {
      markActionAsUnauthorised(ctx);
      return onAuthFailure(PluginUtils.getDeadboltHandler(), configuration.content(), ctx);
    }
    markActionAsAuthorised(ctx);
    return delegate.call(ctx);
  }

  /**
   * Passes when any single permission is held, so an empty array gives false. hasAllPermissions
   * with an empty array gives true for any logged-in subject.
   */
  public static boolean hasAnyPermission(Permission[] permissions) {
    Http.Context ctx = Http.Context.current();
    for (Permission permission : permissions) {
      if (checkAllPermissions(new Permission[]{permission}, ctx)) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasAllPermissions(Permission[] permissions) {
    return checkAllPermissions(permissions, Http.Context.current());
  }

  @SneakyThrows
  private static boolean checkAllPermissions(Permission[] permissions, Http.Context ctx) {
    Subject subject = RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), ctx);
    if (subject == null) {
      return false;
    }

    for (Permission permission : permissions) {
      boolean permissionFound = false;
      for (be.objectify.deadbolt.core.models.Permission subjectPermission : subject.getPermissions()) {
        if (subjectPermission.getValue().equals(permission.getValue())) {
          permissionFound = true;
          break;
        }
      }
      if (!permissionFound) {
        return false;
      }
    }
    return true;
  }

  @SneakyThrows
  public static boolean isAuthenticated() {
    play.mvc.Http.Context ctx = play.mvc.Http.Context.current();
    Subject subject = be.objectify.deadbolt.java.utils.RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), ctx);
    return subject != null;
  }
}
