/*
 * When applied, produces an Html "Manage users" link to the RebelUsers users route called with an
 * empty string.
 */
package views.html.events;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$70 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderUsersLink() {
        // Surrounding raw text uses a newline plus four spaces on both sides; between the opening
        // and closing anchor text sits the displayed route URL.
        return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{eventRow$.MODULE$.format().raw("\n    "), eventRow$.MODULE$.format().raw("<a href=\""), eventRow$.MODULE$._display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)), eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage users</a>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderUsersLink();
    }
}
