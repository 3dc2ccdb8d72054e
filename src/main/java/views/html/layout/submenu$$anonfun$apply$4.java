/*
 * Renders the backup and export side-menu item under the administrative tasks heading. The parent
 * builds one instance per render with the current section and passes it to renderIfAllowed
 * together with the configuration-management permission, where apply() may be called to produce
 * the markup.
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

public final class submenu$$anonfun$apply$4 extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final String selected;

    /**
     * The second title check, against Constants.LICENSE_MIGRATION_TITLE, runs only when the first
     * one fails, and both branches emit the same class="active" attribute. So section "Backup &
     * Export" yields <li class="active">, and a null section yields <li >. The link text goes
     * through _display_ instead of raw(), so HtmlFormat escapes its ampersand to &amp; in the
     * output.
     */
    public final Html buildBackupLink()
    {
        // The backup entry is also marked active on the migration page
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$.format().raw("<li "), 
                    submenu$.MODULE$._display_(((this.selected == null) ? "Backup & Export" == null : this.selected.equals("Backup & Export")) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : ((this.selected == null) ? com.talnolio.ls.Constants.LICENSE_MIGRATION_TITLE == null : this.selected.equals(com.talnolio.ls.Constants.LICENSE_MIGRATION_TITLE)) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw(">\n        <a href=\""), submenu$.MODULE$._display_(routes.SettingsController.backupAndExport(), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">"), submenu$.MODULE$._display_("Backup & Export"), submenu$.MODULE$.format().raw("</a>\n      </li>\n    ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply()
    {
        return this.buildBackupLink();
    }

    public submenu$$anonfun$apply$4(final String selected)
    {
        this.selected = selected;
    }
}
