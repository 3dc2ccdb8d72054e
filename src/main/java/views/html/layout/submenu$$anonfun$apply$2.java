/*
 * Renders the side-menu item for the roles and permissions page. The parent menu creates one
 * instance per render with the current section and hands it, together with the role-management
 * permission, to renderIfAllowed, where apply() may be called to produce the markup.
 */
package views.html.layout;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

public final class submenu$$anonfun$apply$2 extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final String selected;

    /**
     * Active only for a selected value of exactly "Permissions". The label goes through raw(),
     * which does not escape, so its ampersand is written already escaped as &amp;.
     */
    public final Html buildPermissionsLink()
    {
        // Example: with selected "Permissions" the output is <li class="active"><a
        // href="(Permissions.index URL)">Roles &amp; Permissions</a></li>. With any other value,
        // or with null, the attribute slot renders empty.
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$.format().raw("<li "), 
                    submenu$.MODULE$._display_(((this.selected == null) ? "Permissions" == null : this.selected.equals("Permissions")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.Permissions.index(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">Roles &amp; Permissions</a></li>\n    ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply()
    {
        return this.buildPermissionsLink();
    }

    /**
     * Captures the section name once, and the field is final, so each render needs a new instance.
     */
    public submenu$$anonfun$apply$2(final String selected)
    {
        this.selected = selected;
    }
}
