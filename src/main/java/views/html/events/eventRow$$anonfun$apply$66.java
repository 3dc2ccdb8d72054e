/*
 * When applied, returns an Html fragment containing a "Manage roles" link whose href comes from
 * the Permissions index reverse route.
 */
package views.html.events;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$66 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderRolesLink() {
        // The parts are concatenated in sequence: newline and indent, the opening tag, the route's
        // URL, then the closing quote, no-wrap class and label.
        return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{eventRow$.MODULE$.format().raw("\n      "), eventRow$.MODULE$.format().raw("<a href=\""), eventRow$.MODULE$._display_(routes.Permissions.index(), ManifestFactory$.MODULE$.classType(Html.class)), eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage roles</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderRolesLink();
    }
}
