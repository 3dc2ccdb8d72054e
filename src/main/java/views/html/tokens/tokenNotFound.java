/*
 * Static entry point forwarding the request header to renderRequest.
 */
package views.html.tokens;

import play.mvc.Http;
import play.twirl.api.Html;

public class tokenNotFound {
  public static Html render(Http.RequestHeader request) {
    return tokenNotFound$.INSTANCE.renderRequest(request);
  }
}
