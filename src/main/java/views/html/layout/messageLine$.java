/*
 * Renders the message-line block at the top of the page content. The block holds an optional
 * migration notice, then a success alert and an error alert taken from the current request's flash
 * scope. The migration notice appears only when InternalStorage.isLmMigration() and
 * RestrictAction.isAuthenticated() are both true. Its details link appears only when the user also
 * holds all three listed permissions. Because it reads Http.Context.Implicit, it must be rendered
 * while a request context is current on the calling thread.
 */
package views.html.layout;

import com.talnolio.ls.security.RestrictAction;

import controllers.routes;

import models.InternalStorage;
import models.Permission;

import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Function0;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

public final class messageLine$ extends BaseScalaTemplate<Html, Format<Html>> implements Template0 {

    /**
     * Set by the constructor during class initialization; the function object and readResolve
     * reach the template through it.
     */
    public static messageLine$ instance;

    static {
        new messageLine$();
    }

    /**
     * Each optional block yields BoxedUnit.UNIT when its condition is false, and _display_ renders
     * Unit as nothing, so the wrapping div is always emitted, even when empty. Because of &&,
     * isAuthenticated is only called when migration is on. Flash keys are checked with contains
     * before get, and the values are shown through _display_ of a String, so they are escaped.
     * Only the success alert has a close button. Example: a flash of {"success": "Saved"} with
     * migration off gives the div holding just the success alert with the text Saved.
     */
    public Html renderMessageLine() {
        return _display_(
                Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                        new Object[] {format().raw("\n\n"),
                                format().raw("<div id=\"message-line\">\n  "),
                                _display_(InternalStorage.isLmMigration() && RestrictAction.isAuthenticated() ?
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                        new Object[] {format().raw("\n    "),
                                                format().raw("<div class=\"alert alert-migrate\">\n      <i class=\"icon-warning-sign x-big\"></i>\n      <strong>This License Server is being migrated to Acme License Management</strong>\n      "), _display_(RestrictAction.hasAllPermissions(new Permission[] {Permission.MANAGE_CONFIGURATION_V2, Permission.MANAGE_USERS_V2, Permission.MANAGE_ROLES_V2}) ?
                                                _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {format().raw("\n        "), format().raw("<a href=\""), _display_(routes.LmMigrationController.index(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" class=\"btn btn-primary\">More details</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                                                BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n    "), format().raw("</div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class))
                                        :
                                        BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n\n  "),
                                _display_(JavaConversions$.MODULE$.mapAsScalaMap(
                                        Http.Context.Implicit.flash()).contains("success") ?
                                        _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                        new Object[] {format().raw("\n  "), format().raw("<div class=\"alert alert-success\">\n    <button type=\"button\" class=\"close\" data-dismiss=\"alert\">\u00d7</button>\n    <strong></strong> "), _display_(Http.Context.Implicit.flash().get("success")), format().raw("\n  "), format().raw("</div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class))
                                        :
                                        BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "),
                                _display_(
                                        JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("error") ?
                                                _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(
                                                new Object[] {format().raw("\n  "), format().raw("<div class=\"alert alert-error\">\n    <strong></strong> "), _display_(Http.Context.Implicit.flash().get("error")), format().raw("\n  "), format().raw("</div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class))
                                                :
                                                BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n"), format().raw("</div>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html messageLineHtml() {
        return renderMessageLine();
    }

    /**
     * The returned Function0 renders anew on each apply, so each call reads the flash of whatever
     * request context is current at that time.
     */
    public Function0<Html> messageLineFunction() {
        return new AbstractFunction0() {
            public static final long serialVersionUID = 0L;

            public final Html renderMessageLine() {
                return messageLine$.instance.renderMessageLine();
            }

            @Override
            public final Object apply() {
                return renderMessageLine();
            }
        };
    }

    public messageLine$ self() {
        return this;
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return messageLine$.instance;
    }

    /**
     * Template0 entry with no arguments, giving the same Html as renderMessageLine.
     */
    @Override public Object render() {
        return messageLineHtml();
    }

    private messageLine$() {
        super(HtmlFormat$.MODULE$);
        messageLine$.instance = this;
    }
}
