/*
 * Singleton template for the IP address filtering popup of one access group. It renders a heading
 * with a close button, then a form with class form-inline and id IPAddressFilteringForm that posts
 * to AccessTokens.ajaxUpdateSettings for the group's id. The form body comes from
 * subnetMaskPopup$$anonfun$apply$1, built around the same group. render, renderWithGroup and the
 * asFunction wrapper all lead into renderPopup. MODULE$ is set by the private constructor when the
 * static block runs.
 */
package views.html.tokens;

import controllers.routes;

import models.AccessGroup;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.form$;

public final class subnetMaskPopup$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    /**
     * Attribute keys paired with values and passed to the form helper as HTML attributes on the
     * form tag.
     */
    private static Symbol classSymbol = Symbol$.MODULE$.apply("class");

    private static Symbol idSymbol = Symbol$.MODULE$.apply("id");

    public static subnetMaskPopup$ MODULE$;

    static {
        new subnetMaskPopup$();
    }

    public Html renderPopup(AccessGroup group) {
        // group.getId() is unboxed with Long2long to build the route URL, so a null id throws a
        // NullPointerException before any markup is produced.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n"), this.format().raw("<div>\n  <h1>IP address filtering<button class=\"close submitOnClose\">×</button></h1>\n  <div class=\"content\" style=\"width: 300px;\">\n    "), this._display_(form$.MODULE$.apply(routes.AccessTokens.ajaxUpdateSettings(Predef$.MODULE$.Long2long(group.getId())), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "form-inline"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(idSymbol), "IPAddressFilteringForm")}), new subnetMaskPopup$$anonfun$apply$1(group))), this.format().raw("\n  "), this.format().raw("</div>\n</div>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderWithGroup(AccessGroup group) {
        return this.renderPopup(group);
    }

    public Function1<AccessGroup, Html> asFunction() {
        return new subnetMaskPopup$$anonfun$f$1();
    }

    public subnetMaskPopup$ asSelf() {
        return this;
    }

    private Object getInstance() {
        return MODULE$;
    }

    @Override
    public Object render(Object group) {
        // Template1 entry point; the argument must be an AccessGroup, or the cast throws
        // ClassCastException.
        return this.renderWithGroup((AccessGroup) group);
    }

    /**
     * HtmlFormat sets the escaping for _display_; assigning MODULE$ here makes the single instance
     * reachable once the static block finishes.
     */
    private subnetMaskPopup$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
