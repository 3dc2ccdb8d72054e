/*
 * Assembles the whole page. The head holds the escaped title, the favicon, all stylesheets and an
 * inline script defining a global LS object. The body holds the header, the message line, a
 * section heading, the page body in a one- or two-column grid, the footer, a hidden modal
 * template, library scripts and finally the page's own scripts. ViewHelper tests on the title
 * decide the heading and the grid, and the Play mode decides the library script list. The array
 * overload, the curried function and the untyped render entry all delegate to the Seq form, which
 * calls the singleton instances of the other layout templates.
 */
package views.html.layout;

import com.talnolio.ls.util.ViewHelper;

import controllers.routes;

import play.Play;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function1;
import scala.Function2;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction2;

public final class main$ extends BaseScalaTemplate<Html, Format<Html>> implements Template3 {

    /**
     * Set by the constructor during class initialization; the curried function from layoutFunction
     * renders through it, and readResolve returns it.
     */
    public static main$ instance;

    static {
        new main$();
    }

    /**
     * The heading is chosen from the title. If isReportSection is true it is a fixed "Analytics".
     * Otherwise, if isSettingsSection is true, it is "Configuration". Otherwise it is the title
     * itself. The inline script defines LS with an empty routes object, with its braces emitted as
     * separate raw pieces. The page scripts in scripts are emitted last, after the library
     * scripts. In production the bootstrap library is one file, while otherwise its plugins are
     * listed one by one; every name gets the mode's suffix from includeJavaScripts$.
     */
    public Html renderLayout(String title, Seq<String> scripts, Html html) {
        // The pieces are joined in array order into one Html. Raw pieces go out unescaped, while
        // _display_ of the title string escapes it, so a title containing "<" shows as text, both
        // in the title element and in the heading. The body html is inserted as is, since it is
        // already Html. When isReportOrSettingsSection holds, a span2 column holds
        // submenu$.buildMenu(title) beside a span10 body; otherwise the body fills a span12
        // column. Conditional comments make IE 6 to 8 also load selectivizr and make any IE that
        // reads them load excanvas. The modal markup is emitted once per page with an empty
        // heading, body text and submit label.
        return _display_(
                Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                        new Object[] {
                                format().raw("\n\n"),
                                format().raw("<!DOCTYPE html>\n  <html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\">\n    <head>\n      <meta charset=\"utf-8\" />\n      <title>Acme License Server | "),
                                _display_(title),
                                format().raw("</title>\n      <link rel=\"shortcut icon\" type=\"image/ico\" href=\""), _display_(routes.Assets.at("images/favicon.ico"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" />\n\n      "), _display_(includeAllStylesheets$.instance.renderAllStylesheets()), format().raw("\n\n      "),
                                format().raw("<script type=\"text/javascript\">\n      //Main global variable to pass stuff around.\n      var LS = "), format().raw("{"), format().raw("\n      "), format().raw("routes: "), format().raw("{"), format().raw("}"), format().raw("\n      "), format().raw("}"), format().raw(";\n      </script>\n        <!--[if (gte IE 6)&(lte IE 8)]>\n      "), _display_(includeJavaScripts$.instance.renderScripts(Predef$.MODULE$.wrapRefArray(new String[] {"lib/selectivizr"}))), format().raw("\n        "), format().raw("<![endif]-->\n    </head>\n    <body>\n      "),
                                _display_(header$.instance.renderHeader(title)),
                                format().raw("\n    "),
                                format().raw("<div id=\"content\" class=\"container\">\n      "),
                                _display_(messageLine$.instance.renderMessageLine()),
                                format().raw("\n    "),
                                format().raw("<div class=\"row\">\n      <div class=\"span12\">\n      "),
                                _display_(ViewHelper.isReportSection(title) ?
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                new Object[] {format().raw("\n        "),
                                                        format().raw("<h1>Analytics</h1>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                new Object[] {format().raw("\n        "),
                                                        _display_(ViewHelper.isSettingsSection(title) ?
                                                                _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                                        new Object[] {format().raw("\n          "), format().raw("<h1>Configuration</h1>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                                                                _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                                        new Object[] {format().raw("\n          "), format().raw("<h1>"), _display_(title), format().raw("</h1>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                                                        format().raw("\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                                format().raw("\n      "),
                                format().raw("</div>\n    </div>\n\n    <div class=\"row\">\n\n        <!-- Two-level menu -->\n      "),
                                _display_(ViewHelper.isReportOrSettingsSection(title) ?
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                        new Object[] {format().raw("\n        "),
                                                format().raw("<div class=\"span2\">\n        "),
                                                _display_(submenu$.MODULE$.buildMenu(title)),
                                                format().raw("\n        "),
                                                format().raw("</div>\n        <div id=\"page-content\" class=\"span10\">\n        "),
                                                _display_(html),
                                                format().raw("\n        "),
                                                format().raw("</div>\n\n          <!-- One-level menu -->\n      ")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                new Object[] {format().raw("\n        "),
                                                        format().raw("<div class=\"span12\">\n        "),
                                                        _display_(html),
                                                        format().raw("\n        "),
                                                        format().raw("</div>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                                format().raw("\n    "),
                                format().raw("</div>\n\n\n    </div>\n    <div id=\"content-footer\"></div>\n\n      "),
                                _display_(footer$.instance.renderFooter()),
                                format().raw("\n\n      "),
                                format().raw("<div class=\"hide fade\" id=\"commonModalTemplate\" tabindex=\"-1\" role=\"dialog\" aria-hidden=\"true\">\n        <div class=\"modal-header\">\n          <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n          <h3></h3>\n        </div>\n        <div class=\"modal-body\">\n          <p></p>\n        </div>\n        <div class=\"modal-footer\">\n          <div class=\"buttons-wrapper\">\n            <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n            <button class=\"btn btn-submit\"></button>\n          </div>\n        </div>\n      </div>\n\n      <!--[if IE]>"),
                                _display_(includeJavaScripts$.instance.renderScripts(Predef$.MODULE$.wrapRefArray(new String[] {"lib/excanvas"}))),
                                format().raw("<![endif]-->\n      "),
                                _display_(Play.isProd() ?
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                        new Object[] {format().raw("\n        "), _display_(includeJavaScripts$.instance.renderScripts(Predef$.MODULE$.wrapRefArray(new String[] {"lib/jquery-1.8.2", "lib/underscore", "lib/bootstrap", "lib/tinysort", "lib/jquery.watermark", "main"}))), format().raw("\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))
                                        :
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                new Object[] {format().raw("\n        "), _display_(includeJavaScripts$.instance.renderScripts(Predef$.MODULE$.wrapRefArray(new String[] {"lib/jquery-1.8.2", "lib/underscore", "lib/tinysort", "lib/bootstrap/bootstrap-tab", "lib/bootstrap/bootstrap-dropdown", "lib/bootstrap/bootstrap-collapse", "lib/bootstrap/bootstrap-button", "lib/bootstrap/bootstrap-alert", "lib/bootstrap/bootstrap-fileupload", "lib/bootstrap/bootstrap-modal", "lib/bootstrap/bootstrap-tooltip", "lib/bootstrap/bootstrap-popover", "lib/jquery.watermark", "main"}))), format().raw("\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                                format().raw("\n      "), _display_(includeJavaScripts$.instance.renderScripts(scripts)), format().raw("\n    "), format().raw("</body>\n  </html>\n")})
        ), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderLayout(String title, String[] scripts, Html html) {
        return renderLayout(title, Predef$.MODULE$.wrapRefArray(scripts), html);
    }

    /**
     * Curried form: the first call fixes the title and scripts, and the returned function takes
     * the body html and renders the layout. The scripts array is wrapped only when that inner
     * function runs.
     */
    public Function2<String, String[], Function1<Html, Html>> layoutFunction() {
        return new AbstractFunction2() {
            public static final long serialVersionUID = 0L;

            @Override
            public final Object apply(Object o, Object o1) {
                return layoutWith((String)o, (String[])o1);
            }

            // Title and scripts are final so the inner function can capture them and render later
            // with the same values.
            public final Function1<Html, Html> layoutWith(final String title, final String[] scripts) {
                return new AbstractFunction1() {
                    public static final long serialVersionUID = 0L;

                    public final Html applyLayout(Html html) {
                        return main$.instance.renderLayout(title, Predef$.MODULE$.wrapRefArray(scripts), html);
                    }

                    @Override
                    public final Object apply(Object o) {
                        return applyLayout((Html)o);
                    }
                };
            }
        };
    }

    public main$ self() {
        return this;
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return main$.instance;
    }

    /**
     * Positional Template3 entry taking the title, an array of script names and the body; wrong
     * argument types fail the casts with ClassCastException.
     */
    @Override public Object render(Object t1, Object t2, Object t3) {
        return renderLayout((String)t1, (String[])t2, (Html)t3);
    }

    /**
     * Private, so only the static initializer creates an instance; storing this in instance is
     * what lets the function objects and readResolve find that single object.
     */
    private main$() {
        super(HtmlFormat$.MODULE$);
        main$.instance = this;
    }
}
