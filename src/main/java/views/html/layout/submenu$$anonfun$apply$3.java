/*
 * Renders the configuration entries of the settings side menu: an optional LDAP item, then the
 * mail service, IP restriction and miscellaneous settings items. The parent passes one instance,
 * built with the current section, to renderIfAllowed together with the configuration-management
 * permission. apply() builds the whole group in one pass, so the four items share that single
 * permission check instead of each having its own.
 */
package views.html.layout;

import controllers.LdapController;
import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

public final class submenu$$anonfun$apply$3 extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Section name that is compared with each item's exact title to decide which item carries
     * class="active".
     */
    private final String selected;

    /**
     * The four titles are distinct literals, so at most one item is active for a given section. A
     * null section, or any other title such as "Settings", leaves all four attribute slots empty.
     */
    public final Html buildSettingsLinks()
    {
        // LdapController.showLdap() is read on every render, so the LDAP item appears or
        // disappears without rebuilding this object. When it returns false, the slot displays
        // BoxedUnit.UNIT and only whitespace remains before the mail service item. Example:
        // section "LDAP" with showLdap() true yields <li class="active"> for LDAP and a plain <li
        // > for the other three. With showLdap() false, the same section leaves every item
        // inactive.
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$._display_(LdapController.showLdap() ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$.format().raw("<li "), 
                        submenu$.MODULE$._display_(((this.selected == null) ? "LDAP" == null : this.selected.equals("LDAP")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                            submenu$.MODULE$.format().raw("class=\"active\"")
                        }))
                        , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.LdapController.ldapSettings(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">LDAP</a></li>\n      ")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$.format().raw("<li "), 
                    submenu$.MODULE$._display_(((this.selected == null) ? "Mail Service" == null : this.selected.equals("Mail Service")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.SettingsController.mailService(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">Mail Service</a></li>\n      <li "), 
                    submenu$.MODULE$._display_(((this.selected == null) ? "IP Restrictions" == null : this.selected.equals("IP Restrictions")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.SettingsController.ipRestrictions(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">IP Restrictions</a></li>\n      <li "), 
                    submenu$.MODULE$._display_(((this.selected == null) ? "Miscellaneous Settings" == null : this.selected.equals("Miscellaneous Settings")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.SettingsController.miscellaneousSettings(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">Miscellaneous Settings</a></li>\n    ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply()
    {
        return this.buildSettingsLinks();
    }

    /**
     * Stores the section without a null check, because each comparison tests for null before it
     * calls equals.
     */
    public submenu$$anonfun$apply$3(final String selected)
    {
        this.selected = selected;
    }
}
