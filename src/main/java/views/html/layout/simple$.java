/*
 * Renders the site's base HTML page as a Twirl template singleton: a head with favicon,
 * stylesheets and a global script object, a navigation header, a heading holding the title, the
 * caller's content, a footer and a hidden modal template. The static initializer builds the only
 * instance and stores it in the instance field, which the nested function classes read. The
 * render, renderHtml and asFunction paths all end in renderLayout.
 */
package views.html.layout;

import controllers.routes;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class simple$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
  private simple$() {
    // HtmlFormat is the output format, so in Twirl _display_ escapes plain strings such as the
    // title, while Html values such as content are inserted as they are.
    super(HtmlFormat$.MODULE$);
    // The static field is assigned here, so instance is usable once the class initializer has run;
    // code that reads it earlier sees null.
    instance = this;
  }

  private Object getInstance() {
    return instance;
  }

  public Html renderLayout(final String title, final Html content) {
    // Joins one ordered sequence of parts into the page: raw markup interleaved with
    // reverse-routed URLs for the favicon, the dashboard link and the logo; the output of the
    // stylesheet and footer templates; the escaped title inside the h1; and the body inside the
    // span12 column. The inline script defines a global LS object whose routes map starts empty,
    // so later scripts can add entries to it.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"), format().raw("<!DOCTYPE html>\n<html lang=\"en\">\n    <head>\n        <meta charset=\"utf-8\">\n        <title>Acme License Server</title>\n        <link rel=\"shortcut icon\" type=\"image/ico\" href=\""), _display_(routes.Assets.at("images/favicon.ico"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">\n\n        "), _display_(includeAllStylesheets$.instance.renderAllStylesheets()), format().raw("\n\n        "), format().raw("<script type=\"text/javascript\">\n          //Main global variable to pass stuff around.\n          var LS = "), format().raw("{"), format().raw("\n            "), format().raw("routes: "), format().raw("{"), format().raw("}"), format().raw("\n          "), format().raw("}"), format().raw(";\n        </script>\n\n    </head>\n    <body>\n        <!--  START OF HEADER -->\n\n        <div class=\"navbar navbar-inverse navbar-static-top\">\n            <div class=\"navbar-inner\">\n                <div class=\"container\">\n                  <a class=\"btn btn-navbar\" data-toggle=\"collapse\" data-target=\".nav-collapse\">\n                    <span class=\"icon-bar\"></span>\n                    <span class=\"icon-bar\"></span>\n                    <span class=\"icon-bar\"></span>\n                  </a>\n                  <a class=\"brand\" href=\""), _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\"><img src='"), _display_(routes.Assets.at("images/zt_logo@2x.png"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n\n                  <div class=\"nav-collapse subnav-collapse\">\n                  </div>\n                  <div class=\"header-bottom-row\">\n                  </div>\n                </div>\n            </div>\n        </div>\n        <!--  END OF HEADER -->\n\n\n        <div id=\"content\" class=\"container\">\n          <div class=\"row\">\n            <div class=\"span12\">\n              <h1>"), _display_(title), format().raw("</h1>\n            </div>\n          </div>\n\n          <div class=\"row\">\n\n            <!-- One-level menu -->\n            <div class=\"span12\">\n              "), _display_(content), format().raw("\n            "), format().raw("</div>\n          </div>\n\n        </div>\n\n        <div id=\"content-footer\"></div>\n\n        "), _display_(footer$.instance.renderFooter()), format().raw("\n\n        "), format().raw("<div class=\"hide fade\" id=\"commonModalTemplate\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n            <div class=\"modal-header\">\n                <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n                <h3></h3>\n            </div>\n            <div class=\"modal-body\">\n                <p></p>\n            </div>\n            <div class=\"modal-footer\">\n                <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n                <button class=\"btn btn-submit\"></button>\n            </div>\n        </div>\n\n    </body>\n</html>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderHtml(final String title, final Html content) {
    // Typed entry point that only delegates, so every path produces the same layout output.
    return renderLayout(title, content);
  }

  public Function1<String, Function1<Html, Html>> asFunction() {
    // Returns a fresh curried function: apply it to a title, then to the body, and it calls
    // renderLayout on the shared instance.
    return new simple$$anonfun$f$1();
  }

  public simple$ self() {
    return this;
  }

  @Override
  public Object render(final Object title, final Object content) {
    // Generic Template2 entry: the arguments are cast, so a title that is not a String or content
    // that is not Html fails with ClassCastException.
    return renderHtml((String)title, (Html)content);
  }

  public static simple$ instance;

  static {
    // Constructed for its side effect: the constructor assigns instance, and the new object is not
    // otherwise kept.
    new simple$();
  }
}
