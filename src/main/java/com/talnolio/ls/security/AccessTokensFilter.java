/*
 * Wraps controller actions so that an ErrorWithRedirect becomes a redirect to its call, carrying
 * its message as a flash "error" value. A throw during the synchronous call is caught directly. A
 * failure inside the returned promise is handled in recover. Any other failure is thrown on
 * unchanged.
 */
package com.talnolio.ls.security;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

/**
 * Turns an ErrorWithRedirect thrown by the action into a flash error and a redirect to its call.
 */
public class AccessTokensFilter extends Action.Simple {

  @Override
  public F.Promise<Result> call(final Http.Context ctx) throws Throwable {
    try {
      return delegate.call(ctx).recover(new F.Function<Throwable, Result>() {
        @Override
        public Result apply(Throwable t) throws Throwable {
          if (t instanceof ErrorWithRedirect) {
            return redirectWithError(ctx, (ErrorWithRedirect) t);
          }
          // Rethrowing leaves all other failures to the framework's normal error handling.
          throw t;
        }
      });
    } catch (ErrorWithRedirect e) {
      return F.Promise.pure(redirectWithError(ctx, e));
    }
  }

  private static Result redirectWithError(Http.Context ctx, ErrorWithRedirect e) {
    // The flash value survives into the next request, so the redirected page can show the message.
    ctx.flash().put("error", e.getMessage());
    return redirect(e.getCall());
  }
}
