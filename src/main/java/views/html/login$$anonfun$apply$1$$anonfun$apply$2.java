/*
 * Turns one LdapDomain into a pair of its id text and its name, for use as an option key and label
 * in the login form's domain select.
 */
package views.html;

import models.LdapDomain;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

// Maps an LDAP domain to an (id, name) option pair.
public final class login$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Tuple2<String, String> toIdNameTuple(LdapDomain d)
    {
        // The id is converted with toString, so a domain whose getId() returns null throws a
        // NullPointerException here. A domain with id 7 and name "Corp" yields ("7", "Corp").
        return new Tuple2<String, String>(d.getId().toString(), d.getName());
    }

    @Override
    public final Object apply(Object o)
    {
        return this.toIdNameTuple((LdapDomain) o);
    }

    /**
     * The enclosing form function is accepted but not kept.
     */
    public login$$anonfun$apply$1$$anonfun$apply$2(login$$anonfun$apply$1 outer) {}
}
