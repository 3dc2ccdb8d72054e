/*
 * Play action that refuses a request: it logs the caller's remote address and requested path, then
 * returns an already-completed 403 Forbidden result.
 */
package com.talnolio.ls;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

class ForbiddenGuiAction extends Action.Simple {
  final Global global;

  ForbiddenGuiAction(Global global) {
    this.global = global;
  }

  @Override
  public F.Promise<Result> call(Http.Context ctx) {
    Http.Request request = ctx.request();
    Global.log.info("Forbidden GUI request from remote address " + request.remoteAddress() + " to path " + request.path());
    return F.Promise.pure(Results.forbidden("Unaccepted IP address"));
  }
}
