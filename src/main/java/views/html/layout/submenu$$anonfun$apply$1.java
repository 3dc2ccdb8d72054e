/*
 * Renders the side-menu item that links to the user list, marked active when the current section
 * is exactly "Web users". The parent menu creates one instance per render with that section and
 * hands it, together with the user-management permission, to renderIfAllowed, where apply() may be
 * called to build the markup.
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

public final class submenu$$anonfun$apply$1 extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final String selected;

    /**
     * A null section never matches, since the literal it is compared with is not null. When there
     * is no match, BoxedUnit.UNIT fills the attribute slot and renders nothing, which leaves "<li
     * >". The match key "Web users" is not the visible label "Users".
     */
    public final Html buildUsersLink()
    {
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$.format().raw("<li "), 
                    submenu$.MODULE$._display_(((this.selected == null) ? "Web users" == null : this.selected.equals("Web users")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.LicenseServerUsers.listUsers(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">Users</a></li>\n    ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply()
    {
        return this.buildUsersLink();
    }

    public submenu$$anonfun$apply$1(final String selected)
    {
        this.selected = selected;
    }
}
