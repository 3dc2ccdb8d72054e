/*
 * Emits one script tag per asset name, building each URL as "javascripts/" + name + an optional
 * ".min" suffix + ".js" and resolving it through the asset route. The Seq overload of
 * renderScripts does the work. The String[] overload, the Function1 from scriptsFunction and the
 * untyped render entry each wrap their array and delegate to it. The suffix is chosen on each call
 * from the Play mode, so the same names give minified files in production and full files
 * otherwise. The static initializer creates the single instance, which the inner function objects
 * reach through the instance field.
 */
package views.html.layout;

import controllers.routes;

import play.Play;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class includeJavaScripts$
        extends BaseScalaTemplate<Html, Format<Html>>
        implements Template1 {

    /**
     * Assigned by the constructor during class initialization; the inner function objects and
     * readResolve go through it rather than through an outer reference.
     */
    public static includeJavaScripts$ instance;

    static {
        new includeJavaScripts$();
    }

    /**
     * Maps each name through an anonymous function to an Html fragment, and _display_ joins the
     * resulting sequence into one Html between fixed newlines. An empty sequence yields only the
     * surrounding whitespace. Example: "lib/underscore" in production becomes a src pointing at
     * the asset route for "javascripts/lib/underscore.min.js".
     */
    public Html renderScripts(Seq<String> scripts) {
        return _display_(
                Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                        new Object[] {format().raw("\n\n"),
                                format().raw("\n    \n"),
                                _display_(
                                        ((scala.collection.TraversableLike) scripts).map(new AbstractFunction1() {
                                            public static final long serialVersionUID = 0L;

                                            // The name is appended as is into the asset path
                                            // before routing, so callers pass a path under
                                            // javascripts without its extension; "main.js" would
                                            // become "main.js.js".
                                            public final Html renderScript(String s) {
                                                return includeJavaScripts$.instance._display_(
                                                        Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                                new Object[] {includeJavaScripts$.instance.format().raw("\n  "),
                                                                        includeJavaScripts$.instance.format().raw("<script src=\""),
                                                                        includeJavaScripts$.instance._display_(routes.Assets.at(new scala.collection.mutable.StringBuilder().append((Object)"javascripts/").append((Object)s).append((Object)includeJavaScripts$.instance.minSuffix()).append((Object)".js").toString()), ManifestFactory$.MODULE$.classType(Html.class)),
                                                                        includeJavaScripts$.instance.format().raw("\" type=\"text/javascript\"></script>\n")})),
                                                        ManifestFactory$.MODULE$.classType(Html.class));
                                            }

                                            @Override
                                            public final Object apply(Object o) {
                                                return renderScript((String)o);
                                            }
                                        },  Seq$.MODULE$.canBuildFrom()),
                                        ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderScripts(String[] scripts) {
        return renderScripts(Predef$.MODULE$.wrapRefArray(scripts));
    }

    public Function1<String[], Html> scriptsFunction() {
        return new AbstractFunction1() {
            public static final long serialVersionUID = 0L;

            public final Html applyScripts(String[] scripts) {
                return includeJavaScripts$.instance.renderScripts(Predef$.MODULE$.wrapRefArray(scripts));
            }

            @Override
            public final Object apply(Object o) {
                return applyScripts((String[])o);
            }
        };
    }

    public includeJavaScripts$ self() {
        return this;
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return includeJavaScripts$.instance;
    }

    /**
     * Expects a String[]; any other argument type fails the cast with ClassCastException.
     */
    @Override public Object render(Object scripts) {
        return renderScripts((String[]) scripts);
    }

    // Minified scripts are served in production.
    public final String minSuffix() {
        return Play.isProd() ? ".min" : "";
    }

    private includeJavaScripts$() {
        super(HtmlFormat$.MODULE$);
        includeJavaScripts$.instance = this;
    }
}
