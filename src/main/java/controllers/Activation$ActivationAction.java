/*
 * Redirects each request to the dashboard once the server is licensed and otherwise passes it to
 * the wrapped action; Activation applies it to all of its actions.
 */
package controllers;

import com.talnolio.ls.commons.ActivationStore;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ActivationAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context context) throws Throwable {
      if (ActivationStore.isLicensed()) {
        return F.Promise.pure(redirect(routes.Dashboard.index()));
      } else {
        return delegate.call(context);
      }
    }
}
