/*
 * Rejects every non-GET request while InternalStorage.isLmMigration() is true and passes every
 * request through otherwise. JSON clients get a 400 error body, and other clients are redirected
 * back with a flash message.
 */
package com.talnolio.ls.security;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import models.InternalStorage;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

public class RestrictActionWithMigrate extends Action.Simple {

  public static final Logger log = LoggerFactory.getLogger(RestrictActionWithMigrate.class);
  private static final String MIGRATION_ERROR_MESSAGE = "Action not allowed during migration to ZT License Management";

  @Override
  public play.libs.F.Promise<Result> call(Http.Context ctx) throws Throwable {
      if (isBlockedDuringMigration(ctx)) {
          return redirectOrBadRequest(ctx);
      }
      return delegate.call(ctx);
  }

  private play.libs.F.Promise<Result> redirectOrBadRequest(Http.Context ctx) {
    // A client whose Accept header contains "json" gets a 400 with the message in an array. Any
    // other client gets a flash error and a 303 to its Referer, or to "/" when that header is
    // missing.
    if (isJsonRequest(ctx)) {
      return play.libs.F.Promise.pure(badRequest(migrationErrorJson()));
    } else {
      ctx.flash().put("error", MIGRATION_ERROR_MESSAGE);
      return play.libs.F.Promise.<Result>pure(new Results.Redirect(303, getReferer(ctx)));
    }
  }

  private boolean isJsonRequest(Http.Context ctx) {
    return StringUtils.contains(ctx.request().getHeader("Accept"), "json");
  }

  private JsonNode migrationErrorJson() {
    ObjectNode json = Json.newObject();
    json.set("", json.arrayNode().add(MIGRATION_ERROR_MESSAGE));
    return json;
  }

  private String getReferer(Http.Context ctx) {
    return StringUtils.defaultString(ctx.request().getHeader("Referer"), "/");
  }

  private boolean isBlockedDuringMigration(Http.Context ctx) {
    if (!InternalStorage.isLmMigration()) {
      return false;
    }
    // Only the exact method "GET" passes, so HEAD and OPTIONS are also blocked during migration.
    return !"GET".equals(ctx.request().method());
  }
}
