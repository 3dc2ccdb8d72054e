/*
 * When applied, builds an Html "Configure LDAP" link pointing at the LDAP settings reverse route,
 * recomputed on every call.
 */
package views.html.events;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$67 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderLdapLink() {
        // Order matters: the route URL sits between the raw "<a href=\"" text and the raw closing
        // quote, so reordering would break the attribute.
        return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{eventRow$.MODULE$.format().raw("\n      "), eventRow$.MODULE$.format().raw("<a href=\""), eventRow$.MODULE$._display_(routes.LdapController.ldapSettings(), ManifestFactory$.MODULE$.classType(Html.class)), eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Configure LDAP</a>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderLdapLink();
    }
}
