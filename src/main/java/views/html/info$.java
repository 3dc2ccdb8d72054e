/*
 * Renders a general message page: the caller's title goes to the simple layout, and the message is
 * placed in a main-description paragraph. The static block creates the single instance held in
 * MODULE$. The render method, renderWithMessage and the function returned by asFunction all reach
 * renderPage.
 */
package views.html;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.Html$;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.simple$;

public final class info$ extends BaseScalaTemplate<Html,Format<Html>> implements Template2 {
    public static info$ MODULE$;
    
    public Html renderPage(String title, String message) {
        // The message is wrapped with Html(...) before display, so any markup in it is inserted as
        // HTML rather than escaped; callers must pass text that is meant to be read as markup. For
        // example, "a <b>b</b>" appears with bold text. The title is handed to renderLayout as a
        // plain String.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n\n"), this._display_(simple$.instance.renderLayout(title, this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n"), this.format().raw("<p class=\"main-description\">\n  "), this._display_(Html$.MODULE$.apply(message)), this.format().raw("\n"), this.format().raw("</p>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))), this.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html renderWithMessage(String title, String message) {
        return this.renderPage(title, message);
    }
    
    public Function2<String,String,Html> asFunction() {
        return new info$$anonfun$f$1();
    }
    
    public info$ self() {
        return this;
    }
    
    // Returns the singleton instance.
    private Object getInstance() {
        return info$.MODULE$;
    }
    
    @Override
    public Object render(Object o, Object o1) {
        // Argument order matters: the first is the title and the second is the message.
        return this.renderWithMessage((String) o, (String) o1);
    }
    
    private info$() {
        super(HtmlFormat$.MODULE$);
        info$.MODULE$ = this;
    }
    
    static {
        new info$();
    }
}
