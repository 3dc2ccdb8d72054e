/*
 * Turns the activation back end's web service response into a page result. A JSON reply counts as
 * failure, status 200 passes the body to Activation.activateLicense, and any other status is
 * logged as unexpected. Both failure paths add a form-wide error to the stored form and re-render
 * the activation page as a bad request, while success redirects to admin creation.
 */
package controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.util.ValidatorUtil;

import org.apache.http.entity.ContentType;

import play.data.Form;
import play.libs.F;
import play.libs.ws.WSResponse;
import play.mvc.Result;
import play.mvc.Results;

import views.html.activation.index;

final class ActivationCallback implements F.Function {
  /**
   * The user's submitted form; failure paths add errors to this same object and render it back.
   */
  final Form  form;


  ActivationCallback(Form _form) {
    this.form = _form;
  }

  public Result handleResponse(WSResponse response) {
    // Checked before the status, so a JSON body counts as failure even with status 200.
    if (isJsonResponse(response))
      return handleBackendError(response);

    if (response.getStatus() == 200) {
      Form result = Activation.activateLicense(form, response.getBody(), true);

      // Errors found by activateLicense are on the returned form, which is rendered instead of the
      // original.
      if (result.hasErrors())
        return PrettyController.badRequest(index.render(result));

      return Results.redirect(routes.Activation.createAdmin());
    }

    // any other status is unexpected
    return handleUnexpectedStatus(response);
  }

  private boolean isJsonResponse(WSResponse response) {
    String header = response.getHeader("Content-Type");
    // Parsing drops parameters, so "application/json; charset=UTF-8" yields "application/json" and
    // matches; a missing header gives null and never matches.
    String mimeType = header == null ? null : ContentType.parse(header).getMimeType();
    return ContentType.APPLICATION_JSON.getMimeType().equals(mimeType);
  }

  private Result handleBackendError(WSResponse response) {
    // path returns a missing node rather than null when "revalidate" is absent, so the loop runs
    // zero times; an entry without a message is logged as null.
    JsonNode errors = response.asJson().path("revalidate");
    for (JsonNode error : errors) {
      String message = error.path("message").textValue();
      Activation.logger.warn("Acme back-end returned error during activation: '{}'", message);
    }
    // An empty field name attaches the error to the form as a whole.
    ValidatorUtil.addError(form, "", "Activation failed on acme.example backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.");
    return PrettyController.badRequest(index.render(form));
  }

  private Result handleUnexpectedStatus(WSResponse response) {
    Activation.logger.warn("Acme back-end error during activation. status: {}, body: '{}'", response.getStatus(), response.getBody());
    ValidatorUtil.addError(form, "", "Activation failed on acme.example backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.");
    return PrettyController.badRequest(index.render(form));
  }



  @Override
  public Object apply(Object resp) {
    return handleResponse((WSResponse) resp);
  }

}
