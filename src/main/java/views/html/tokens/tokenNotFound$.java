/*
 * Renders the HTML page shown when a token is not found. The page is wrapped in the simple layout
 * with a fixed title and fixed activation text, and the incoming request is echoed at the end. One
 * instance is built in the static initializer. renderPage does the work; renderRequest, the
 * untyped render override and the function from asFunction all lead back to it.
 */
package views.html.tokens;

import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.simple$;

public final class tokenNotFound$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {

  public Html renderPage(Http.RequestHeader request) {
    // The request goes through _display_ rather than raw, so its toString text is HTML-escaped
    // before insertion, unlike the literal fragments around it.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(simple$.instance.renderLayout("Use this URL to activate your product.", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), format().raw("<p class=\"main-description\">This URL is used to activate your JRebel or XRebel client.</p>\n<p>For more information, please refer to <b><a href=\"http://docs.product-vendor.example/license-server/configuration/client-configuration.html\" target=\"_blank\">http://docs.product-vendor.example/license-server/configuration/client-configuration.html</a></b></p>\n\n<p>Request: "), _display_(request, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("</p>\n\n")})), ManifestFactory$.MODULE$.classType(Html.class)))), format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderRequest(Http.RequestHeader request) {
    return renderPage(request);
  }

  public Function1<Http.RequestHeader,Html> asFunction() {
    return new tokenNotFound$$anonfun$f$1();
  }

  public tokenNotFound$ self() {
    return this;
  }

  // Returns the singleton instance.
  private Object moduleInstance() {
    return INSTANCE;
  }

  @Override
  public Object render(Object arg) {
    // The cast throws ClassCastException for any argument that is not a RequestHeader.
    return renderRequest((Http.RequestHeader) arg);
  }

  private tokenNotFound$() {
    super(HtmlFormat$.MODULE$);
    // The constructor sets INSTANCE itself, so the field already holds this object while the
    // static initializer's construction is still running.
    INSTANCE = this;
  }
  public static tokenNotFound$ INSTANCE;
  static {
    INSTANCE = new tokenNotFound$();
  }
}
