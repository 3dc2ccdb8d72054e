/*
 * When applied, builds an Html anchor to the License Server users page, taking the href from the
 * reverse route instead of a fixed path.
 */
package views.html.events;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$65 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderLicenseServerLink() {
        // Four parts are joined in order: a newline with indent, the opening anchor text, the
        // displayed route URL, and the closing quote, class and link label.
        return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{eventRow$.MODULE$.format().raw("\n      "), eventRow$.MODULE$.format().raw("<a href=\""), eventRow$.MODULE$._display_(routes.LicenseServerUsers.listUsers(), ManifestFactory$.MODULE$.classType(Html.class)), eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage License Server users</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderLicenseServerLink();
    }
}
