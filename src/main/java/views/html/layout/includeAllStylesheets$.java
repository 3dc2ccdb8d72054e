/*
 * Builds the fixed block of stylesheet link tags for the page head by calling the shared
 * includeStyleSheet$ instance once per stylesheet and joining the results with raw whitespace into
 * one Html value. The static initializer creates the only instance, and the private constructor
 * stores it in the public instance field, which is how callers such as the main layout reach it.
 */
package views.html.layout;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Function0;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class includeAllStylesheets$
  extends BaseScalaTemplate<Html, Format<Html>>
  implements Template0
{

    /**
     * Set by the private constructor while the static initializer runs, and returned by
     * readResolve so deserialization yields this same object.
     */
    public static includeAllStylesheets$ instance;

    static {
        new includeAllStylesheets$();
    }

    /**
     * The link tags come out in array order, with the main stylesheet first. The last stylesheet
     * sits inside an IE conditional comment, so only IE 6 to 8 load it and other browsers treat
     * the whole tag as an HTML comment.
     */
    public Html renderAllStylesheets() {
        return _display_(
                Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                        new Object[] {_display_(includeStyleSheet$.instance.renderStyleSheet("stylesheets/full-main.css")),
                                format().raw("\n        "),
                                _display_(includeStyleSheet$.instance.renderStyleSheet("stylesheets/daterangepicker.css")),
                                format().raw("\n        "),
                                _display_(includeStyleSheet$.instance.renderStyleSheet("stylesheets/black-tie/jquery-ui-1.9.1.custom.min.css")),
                                format().raw("\n\n        "),
                                format().raw("<!--[if (gte IE 6)&(lte IE 8)]>\n          "),
                                _display_(includeStyleSheet$.instance.renderStyleSheet("stylesheets/ie8.css")),
                                format().raw("\n        "),
                                format().raw("<![endif]-->")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html getHtml() {
        return renderAllStylesheets();
    }

    public Function0<Html> asFunction() {
        return new AbstractFunction0() {
            public static final long serialVersionUID = 0L;

            public final Html renderAllStylesheets() {
                return includeAllStylesheets$.instance.renderAllStylesheets();
            }

            @Override
            public final Object apply() {
                return renderAllStylesheets();
            }
        };
    }

    public includeAllStylesheets$ self() {
        return this;
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return instance;
    }

    /**
     * Template0 entry point with no arguments, giving the same Html as renderAllStylesheets.
     */
    @Override public Object render() {
        return getHtml();
    }

    private includeAllStylesheets$() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
