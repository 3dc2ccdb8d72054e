/*
 * Renders the user list for one LDAP domain. The list is a block whose id is domainUsersList_
 * followed by the domain id, a heading with the user count and a close button, and a scrollable
 * table with one row per user. The index maps this over its domains inside a hidden div, and the
 * users link in each domain panel carries the matching id.
 */
package views.html.ldap;

import models.LdapDomain;
import models.LicenseServerUser;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
  public final Html renderUsers(final LdapDomain domain) {
    // LicenseServerUser.withDomain is called twice, once for the count and once for the rows, so
    // the heading and the table come from separate lookups. The int size is boxed so it can sit in
    // the Object array. The rows come from wrapping the Java list as a Scala buffer and mapping
    // the row function over it; for example, three users give "3 user(s)" and three tr rows.
    return index$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.instance.format().raw("\n      "), index$.instance.format().raw("<div id=\"domainUsersList_"), index$.instance._display_(domain.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\">\n        <h1>"), index$.instance._display_(BoxesRunTime.boxToInteger(LicenseServerUser.withDomain(domain).size())), index$.instance.format().raw(" "), index$.instance.format().raw("user(s)<button class=\"close\">\u00d7</button></h1>\n        <div class=\"content\" style=\"width: 300px;\">\n          <div class=\"scrollable\" >\n            <table class=\"table table-striped\">\n              "), index$.instance._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(LicenseServerUser.withDomain(domain))).map(new index$$anonfun$apply$2$$anonfun$apply$3(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\n            "), index$.instance.format().raw("</table>\n          </div>\n        </div>\n      </div>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object v1) {
    return renderUsers((LdapDomain)v1);
  }

  public static final long serialVersionUID = 0;
}
