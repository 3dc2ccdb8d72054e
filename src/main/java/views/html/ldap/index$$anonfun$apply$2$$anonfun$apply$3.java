/*
 * Renders one user as a table row holding the user's email, escaped by the index template's
 * _display_; the users-list function maps it over every user of a domain.
 */
package views.html.ldap;

import models.LicenseServerUser;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class index$$anonfun$apply$2$$anonfun$apply$3 extends AbstractFunction1 implements Serializable {
  public final Html renderUser(final LicenseServerUser user) {
    return index$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.instance.format().raw("\n                "), index$.instance.format().raw("<tr>\n                  <td>"), index$.instance._display_(user.getEmail()), index$.instance.format().raw("</td>\n                </tr>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object v1) {
    // The argument is cast, so anything other than a LicenseServerUser fails with
    // ClassCastException.
    return renderUser((LicenseServerUser)v1);
  }

  public index$$anonfun$apply$2$$anonfun$apply$3(final index$$anonfun$apply$2 outer) {
  }

  public static final long serialVersionUID = 0;
}
