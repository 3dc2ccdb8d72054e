/*
 * Java entry point that passes the request header to actionNotFound$.MODULE$.renderWithHeader and
 * returns its Html.
 */
package views.html;

import play.mvc.Http;
import play.twirl.api.Html;

public class actionNotFound {
  public static Html render(Http.RequestHeader request) {
    return actionNotFound$.MODULE$.renderWithHeader(request);
  }
}
