/*
 * Wraps the menu builder as a Scala one-argument function. asFunction returns it, and its apply()
 * casts the argument to String before delegating to buildMenu on the singleton.
 */
package views.html.layout;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class submenu$$anonfun$f$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html renderMenu(final String section)
    {
        return submenu$.MODULE$.buildMenu(section);
    }

    @Override
    public final Object apply(final Object v1)
    {
        return this.renderMenu((String)v1);
    }
}
