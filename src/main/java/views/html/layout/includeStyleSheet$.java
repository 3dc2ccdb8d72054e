/*
 * Renders one stylesheet link tag whose href is the asset route for the given path.
 * renderStyleSheet builds the markup, and renderStyleSheetTag, the Function1 from
 * styleSheetFunction and the untyped render entry all delegate to it. The static initializer
 * stores the single instance in the instance field, which other layout templates call directly.
 */
package views.html.layout;

import controllers.routes;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class includeStyleSheet$
  extends BaseScalaTemplate<Html, Format<Html>>
  implements Template1
{

    public static includeStyleSheet$ instance;

    static {
        new includeStyleSheet$();
    }

    /**
     * The path goes to the asset route unchanged, with no prefix or suffix added, so callers give
     * the full relative name including ".css". The markup starts with a newline and indentation,
     * so consecutive tags land on separate lines.
     */
    public Html renderStyleSheet(String path) {
        return _display_(
                Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                        new Object[] {format().raw("\n  "),
                                format().raw("<link rel=\"stylesheet\" media=\"screen\" href=\""),
                                _display_(routes.Assets.at(path), ManifestFactory$.MODULE$.classType(Html.class)),
                                format().raw("\" />")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderStyleSheetTag(String path) {
        return renderStyleSheet(path);
    }

    public Function1<String, Html> styleSheetFunction() {
        return new AbstractFunction1() {
            public static final long serialVersionUID = 0L;

            public final Html renderStyleSheet(String path) {
                return includeStyleSheet$.instance.renderStyleSheet(path);
            }

            @Override
            public final Object apply(Object o) {
                return renderStyleSheet((String)o);
            }
        };
    }

    public includeStyleSheet$ self() {
        return this;
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return includeStyleSheet$.instance;
    }

    /**
     * Casts its argument to String, so a non-string argument throws ClassCastException.
     */
    @Override public Object render(Object path) {
        return renderStyleSheetTag((String) path);
    }

    private includeStyleSheet$() {
        super(HtmlFormat$.MODULE$);
        includeStyleSheet$.instance = this;
    }
}
