/*
 * When applied, returns an Html "Manage Groups" link whose href comes from the AccessTokens index
 * reverse route.
 */
package views.html.events;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$68 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderGroupsLink() {
        // Raw text, the displayed route URL and more raw text are joined in that order into one
        // Seq, which the outer _display_ renders as Html.
        return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{eventRow$.MODULE$.format().raw("\n      "), eventRow$.MODULE$.format().raw("<a href=\""), eventRow$.MODULE$._display_(routes.AccessTokens.index(), ManifestFactory$.MODULE$.classType(Html.class)), eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage Groups</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderGroupsLink();
    }
}
