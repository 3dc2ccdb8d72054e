/*
 * Play action that ignores the request and answers every call with a redirect to the activation
 * index route, as an already-completed promise.
 */
package com.talnolio.ls;

import controllers.routes;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

class ActivationRedirectAction extends Action.Simple {
  final Global global;

  ActivationRedirectAction(Global global) {
    this.global = global;
  }

  @Override
  public F.Promise<Result> call(Http.Context ctx) {
    return F.Promise.pure((Result)Results.redirect(routes.Activation.index()));
  }
}
