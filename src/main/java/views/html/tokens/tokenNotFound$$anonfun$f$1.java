/*
 * Function object for the token-not-found page: applying it to a request header renders that page
 * through the shared singleton template, so the template can be passed around as a plain function.
 */
package views.html.tokens;

import play.mvc.Http;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class tokenNotFound$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderHtml(Http.RequestHeader request) {
    return tokenNotFound$.INSTANCE.renderPage(request);
  }

  @Override
  public final Object apply(Object v1) {
    return renderHtml((Http.RequestHeader) v1);
  }
}
