/*
 * Renders the side navigation for the settings and reports areas as a Twirl HTML template object.
 * A single instance, stored in MODULE$, receives the section name through render, renderHtml or
 * the function from asFunction, and each of these ends in buildMenu. buildMenu combines raw markup
 * with the output of small function objects. Each of those objects is built with the same section
 * string so it can decide which item carries class="active", and permission-gated items go through
 * renderIfAllowed.
 */
package views.html.layout;

import com.talnolio.ls.util.ViewHelper;

import controllers.Charts;
import controllers.routes;

import models.License;
import models.Permission;
import models.Product;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;
import play.twirl.api.TemplateMagic$;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.utils.allowed$;

public final class submenu$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1
{
    /**
     * Assigned by the private constructor, which the static initializer runs once when the class
     * loads. Code that reads MODULE$ after class initialization therefore sees that one instance.
     */
    public static submenu$ MODULE$;

    static
    {
        new submenu$();
    }

    /**
     * Two separate checks, ViewHelper.isSettingsSection and ViewHelper.isReportSection, decide the
     * settings list and the reports list, and when neither holds the result is only blank lines.
     * Headers such as "Configure" and "My Account" sit outside any permission call, so they appear
     * whenever the settings branch is taken. The profile and logout items also need no permission.
     * Only exact titles activate an item: "User Profile" marks My Profile, "ROI" marks the ROI
     * item and "Events History" marks the events link, while logout never gets the attribute. The
     * events link passes history$default$1 to $3, so the route is reversed with its default
     * arguments.
     */
    public Html buildMenu(final String section)
    {
        // The ROI link is shown when a JRebel license exists or when there are no licenses at all
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this.format().raw("\n"), this.format().raw("\n\n"), this._display_(ViewHelper.isSettingsSection(section) ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    this.format().raw("\n  "), this.format().raw("<ul id=\"side-nav\">\n\n    <li class=\"nav-header\">Configure</li>\n\n    "), this._display_(allowed$.INSTANCE.renderIfAllowed(new Permission[] { Permission.MANAGE_USERS_V2 }, new submenu$$anonfun$apply$1(section))), this.format().raw("\n    "), this._display_(allowed$.INSTANCE.renderIfAllowed(new Permission[] { Permission.MANAGE_ROLES_V2 }, new submenu$$anonfun$apply$2(section))), this.format().raw("\n    "), this._display_(allowed$.INSTANCE.renderIfAllowed(new Permission[] { Permission.MANAGE_CONFIGURATION_V2 }, new submenu$$anonfun$apply$3(section))), this.format().raw("\n\n    "), this.format().raw("<li class=\"nav-header\">Administrative Tasks</li>\n\n    "), this._display_(allowed$.INSTANCE.renderIfAllowed(new Permission[] { Permission.MANAGE_CONFIGURATION_V2 }, new submenu$$anonfun$apply$4(section))), this.format().raw("\n\n    "), this.format().raw("<li class=\"nav-header\">My Account</li>\n\n    <li "), this._display_(((section == null) ? "User Profile" == null : section.equals("User Profile")) ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                            this.format().raw("class=\"active\"")
                        }))
                        , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("><a href=\""), this._display_(routes.LicenseServerUsers.showProfile(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\">My Profile</a></li>\n    <li><a href=\""), this._display_(routes.Application.logout(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\" title=\"Logout\">Logout</a></li>\n\n  </ul>\n")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n\n\n"), this.format().raw("\n\n"), this._display_(ViewHelper.isReportSection(section) ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    this.format().raw("\n  "), this.format().raw("<ul id=\"side-nav\">\n    "), this._display_((License.hasAnyLicense(Product.JRebel) || License.getAllLicenses().isEmpty()) ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                            this.format().raw("\n      "), this.format().raw("<li "), this._display_(((section == null) ? "ROI" == null : section.equals("ROI")) ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                                    this.format().raw("class=\"active\"")
                                }))
                                , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("><a href=\""), this._display_(routes.Reports.roi(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\">JRebel ROI</a></li>\n    ")
                        }))
                        , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n    "), this._display_(TemplateMagic$.MODULE$.defining(Charts.getAvailableProducts(), new submenu$$anonfun$apply$5(section)), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n    "), this.format().raw("<li "), this._display_(((section == null) ? "Events History" == null : section.equals("Events History")) ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                            this.format().raw("class=\"active\"")
                        }))
                        , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("><a href=\""), this._display_(routes.Events.history(routes.Events.history$default$1(), routes.Events.history$default$2(), routes.Events.history$default$3()), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\">Events history</a></li>\n  </ul>\n")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Gives the same output as buildMenu; render() reaches the menu through here after it casts
     * its argument.
     */
    public Html renderHtml(final String section)
    {
        return this.buildMenu(section);
    }

    /**
     * Returns a new wrapper on each call. The wrapper's apply goes through MODULE$ and not this
     * reference, but once initialized these are the same object.
     */
    public Function1<String, Html> asFunction()
    {
        return new submenu$$anonfun$f$1();
    }

    public submenu$ self()
    {
        return this;
    }

    private Object moduleInstance()
    {
        return MODULE$;
    }

    /**
     * Template1 entry point. A non-String argument fails with a ClassCastException at the cast.
     */
    @Override
    public Object render(final Object section)
    {
        return this.renderHtml((String)section);
    }

    /**
     * Passes HtmlFormat so that raw() and _display_ produce Html. Assigning MODULE$ here is what
     * keeps the instance that the static initializer creates and otherwise discards.
     */
    private submenu$()
    {
        super(HtmlFormat$.MODULE$);
        submenu$.MODULE$ = this;
    }
}
