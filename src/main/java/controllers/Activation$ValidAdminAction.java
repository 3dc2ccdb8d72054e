/*
 * Redirects to the dashboard once an administrator exists, so admin creation is reachable only
 * until the first one is made; otherwise the wrapped action runs.
 */
package controllers;

import com.talnolio.ls.commons.ActivationStore;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ValidAdminAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context context) throws Throwable {
      if (ActivationStore.isAdministratorPresent()) {
        return F.Promise.pure(redirect(controllers.routes.Dashboard.index()));
      } else {
        return delegate.call(context);
      }
    }
}
