/*
 * When applied, builds an Html "Manage users" link to the RebelUsers users route, passing an empty
 * string as its argument.
 */
package views.html.events;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$69 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderUsersLink() {
        // Leading raw text carries a newline and eight spaces, trailing text a newline and six;
        // the anchor sits between them with the route URL in its href.
        return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{eventRow$.MODULE$.format().raw("\n        "), eventRow$.MODULE$.format().raw("<a href=\""), eventRow$.MODULE$._display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)), eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage users</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderUsersLink();
    }
}
