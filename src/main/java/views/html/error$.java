/*
 * Renders the internal-server-error page: a fixed title and a paragraph that shows the request
 * header, followed by a fixed note that directs the reader to the log and a support mailto link.
 * The static block creates the only instance and stores it in MODULE$. The render method,
 * renderWithHeaderAndError and the asFunction wrapper all delegate to renderPage.
 */
package views.html;

import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.simple$;

public final class error$ extends BaseScalaTemplate<Html,Format<Html>> implements Template2 {
    public static error$ MODULE$;
    
    public Html renderPage(Http.RequestHeader request, Throwable e) {
        // The Throwable e is accepted but never written into the markup, so no exception text
        // reaches the page; only the request's string form is shown, escaped by _display_.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n\n"), this._display_(simple$.instance.renderLayout("Oops, something went wrong!", this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n    "), this.format().raw("<p class=\"main-description\">\n      Request: "), this._display_(request, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n      "), this.format().raw("<br>\n      This is an internal server error. Check the log for details. Should the problem persist, please email the logs to <a href=\"mailto:support@vendor.example\">support@vendor.example</a>.\n    </p>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))), this.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderWithHeaderAndError(Http.RequestHeader request, Throwable e) {
        return this.renderPage(request, e);
    }
    
    public Function2<Http.RequestHeader, Throwable, Html> asFunction() {
        return new error$$anonfun$f$1();
    }
    
    public error$ self() {
        return this;
    }
    
    // Returns the singleton instance.
    private Object getInstance() {
        return error$.MODULE$;
    }
    
    @Override
    public Object render(Object o, Object o1) {
        // Casts the untyped template arguments in fixed order: the request first, then the
        // Throwable.
        return this.renderWithHeaderAndError((Http.RequestHeader) o, (Throwable) o1);
    }
    
    private error$() {
        // Supplies HtmlFormat, which every format() call in renderPage depends on.
        super(HtmlFormat$.MODULE$);
        // Assigned before any renderPage call can run, because the static block creates this
        // instance during class initialization.
        error$.MODULE$ = this;
    }
    
    static {
        new error$();
    }
}
