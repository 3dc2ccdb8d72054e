/*
 * Function form of the LDAP index template: applying it to a list of domains casts the argument
 * and returns the same Html as index$.instance.renderDomains.
 */
package views.html.ldap;

import java.util.List;

import models.LdapDomain;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class index$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public final Html renderDomains(final List<LdapDomain> domains) {
    return index$.instance.renderDomains(domains);
  }

  @Override
  public final Object apply(final Object v1) {
    return renderDomains((List<LdapDomain>)v1);
  }

  public static final long serialVersionUID = 0;
}
