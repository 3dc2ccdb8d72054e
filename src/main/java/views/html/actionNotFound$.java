/*
 * Renders the page shown when no action matches a request: a fixed title and a paragraph that
 * repeats the request header, placed inside the simple layout and built with the HTML format. The
 * static block creates the only instance and stores it in MODULE$. The render method,
 * renderWithHeader and the function returned by asFunction all end in renderPage, so changes to
 * the markup belong there.
 */
package views.html;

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

public final class actionNotFound$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
    public static actionNotFound$ MODULE$;
    
    public Html renderPage(Http.RequestHeader req) {
        // Fragments are joined in array order; the raw() pieces are written as given, while the
        // request is shown through its string form, which _display_ escapes as HTML.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n\n"), this._display_(simple$.instance.renderLayout("Action not found!", this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("  \n    "), this.format().raw("<p class=\"main-description\">\n      Request: "), this._display_(req, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n    "), this.format().raw("</p>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))), this.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderWithHeader(Http.RequestHeader req) {
        return this.renderPage(req);
    }
    
    public Function1<Http.RequestHeader,Html> asFunction() {
        return new actionNotFound$$anonfun$f$1();
    }
    
    public actionNotFound$ self() {
        return this;
    }
    
    // Returns the singleton instance.
    private Object getInstance() {
        return actionNotFound$.MODULE$;
    }
    
    @Override
    public Object render(Object o) {
        return this.renderWithHeader((Http.RequestHeader) o);
    }
    
    private actionNotFound$() {
        // HtmlFormat fixes how raw and displayed values turn into Html for every fragment built by
        // this template.
        super(HtmlFormat$.MODULE$);
        // MODULE$ is assigned inside the constructor, so it is set as soon as the static block has
        // run.
        actionNotFound$.MODULE$ = this;
    }
    
    static {
        new actionNotFound$();
    }
}
