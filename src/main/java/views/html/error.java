/*
 * Static entry that renders the error page for a request header and throwable via error$.
 */
package views.html;

import play.mvc.Http;
import play.twirl.api.Html;

public class error {
  public static Html render(Http.RequestHeader request, Throwable t) {
    return error$.MODULE$.renderWithHeaderAndError(request, t);
  }
}
