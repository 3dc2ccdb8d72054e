/*
 * Renders an anchor whose inline click handler passes confirmId and a generated script to
 * LS.removeConfirm. The handler then returns false, so the browser does not act on the "#" href.
 * The Template5 entry point render casts its five arguments and goes through renderTyped to
 * renderLink. curriedFactory offers the same rendering one argument group at a time. renderLink
 * splices raw text and displayed values into one Html, and buildScript picks the script body from
 * the method symbol. The single instance lives in MODULE$ and is set while the class initializes.
 */
package views.html.utils;

import org.apache.commons.lang3.StringEscapeUtils;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template5;

import scala.Function1;
import scala.Function3;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;

public final class confirmLink$ extends BaseScalaTemplate<Html,Format<Html>> implements Template5 {

    public Html renderLink(String url,String confirmId,Symbol method,Html html,Html body) {
        // The fragments are joined in order. The chosen script becomes the body of the function
        // handed to LS.removeConfirm along with confirmId, html supplies extra anchor attributes,
        // and body fills the link content.
        return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n"),
format().raw("\n"),
format().raw("\n"),
format().raw("<a href=\"#\" onclick=\"LS.removeConfirm('"),
_display_(confirmId),
format().raw("', $.proxy(function()"),
format().raw("{"),
_display_(buildScript(url, method)),
format().raw("}"),
format().raw(", this)); return false;\" "),
_display_(html),
format().raw(">"),
_display_(body),
format().raw("</a>")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public confirmLink$ self() {
        return this;
    }
    
    // POST submits a hidden form carrying the CSRF token, OWN leaves the action to the caller, anything else follows the link
    private final Html buildScript(String url,Symbol method) {
        Html script;
        // Symbols are interned, so equals matches any POST symbol. A null method makes this test
        // and the OWN test both false, so it takes the last branch.
        if (postSymbol.equals(method)) {
            // The hidden CSRF input is built from the current request's token. It is passed
            // through escapeEcmaScript because it is emitted inside a single-quoted JavaScript
            // string given to append. url lands in the generated form's action.
            script = _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n      "),
format().raw("var form = $('<form/>')\n      .css('style', 'display:none')\n      .attr("),
format().raw("{"),
format().raw("method: 'POST', action: '"),
_display_(url),
format().raw("'"),
format().raw("}"),
format().raw(")\n      .append('"),
_display_(StringEscapeUtils.escapeEcmaScript(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader())).body())),
format().raw("')\n      .appendTo($('body'))\n      .submit();\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            // If method is OWN, the ternary yields a block holding only whitespace, so the
            // callback runs nothing. Any other method, for example GET, yields an assignment of
            // this.href to document.location.
            script = _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n      "),
_display_(ownSymbol.equals(method)
                    ? _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n        "),
format().raw("\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))
                    : _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n        "),
format().raw("document.location = this.href;\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))),
format().raw("\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
        }
        // Surrounds whichever script was chosen with newlines, so it sits on its own lines between
        // the handler's braces.
        return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n    "),
_display_(script),
format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public String href() {
        return "#";
    }
    
    public String message() {
        return "Are you sure?";
    }
    
    /**
     * GET matches neither POST nor OWN, so buildScript handles it in the navigation branch.
     */
    public Symbol defaultMethod() {
        return getSymbol;
    }
    
    public Html renderTyped(String url,String confirmId,Symbol method,Html html,Html body) {
        return renderLink(url, confirmId, method, html, body);
    }
    
    /**
     * Each call builds a fresh first stage. The chain ends in renderLink on MODULE$, which is this
     * same object once initialization has finished.
     */
    public Function3<String,String,Symbol,Function1<Html,Function1<Html,Html>>> curriedFactory() {
        return new confirmLink$$anonfun$f$1();
    }
    
    private Object getInstance() {
        return MODULE$;
    }
    
    /**
     * Assigned by the private constructor, which runs from the static block, so it is non-null
     * once the class has initialized. The curried stages reach the template through this field.
     */
    public static confirmLink$ MODULE$;

    static {
        new confirmLink$();
    }
    
    private confirmLink$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
    
    /**
     * Static initializers run in source order, so these symbols are set only after the static
     * block has built MODULE$. The constructor must therefore not read them.
     */
    private static Symbol getSymbol = Symbol$.MODULE$.apply("GET");
                            private static Symbol postSymbol = Symbol$.MODULE$.apply("POST");
                                                    private static Symbol ownSymbol = Symbol$.MODULE$.apply("OWN");
                                                
    
    /**
     * Template5 entry point. Each argument is cast to its declared type, so a wrong type fails
     * with ClassCastException before any rendering happens.
     */
    @Override
    public Object render(Object url,Object confirmId,Object method,Object html,Object body) {
        return renderTyped((String) url, (String) confirmId, (Symbol) method, (Html) html, (Html) body);
    }
}
