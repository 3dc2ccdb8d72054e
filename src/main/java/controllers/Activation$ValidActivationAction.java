/*
 * Redirects to admin creation once activation data exists, so the activation pages serve only a
 * server that has none; otherwise the wrapped action runs.
 */
package controllers;

import com.talnolio.ls.commons.ActivationStore;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ValidActivationAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context context) throws Throwable {
      if (ActivationStore.hasActivationData()) {
        return F.Promise.pure(redirect(controllers.routes.Activation.createAdmin()));
      } else {
        return delegate.call(context);
      }
    }
}
