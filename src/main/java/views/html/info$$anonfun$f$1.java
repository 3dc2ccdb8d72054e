/*
 * Exposes the info page as a two-argument Scala function whose apply casts both arguments to
 * String and delegates to info$.MODULE$.renderPage with the title first.
 */
package views.html;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

// Function form of the info template.
public final class info$$anonfun$f$1 extends AbstractFunction2 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html applyTemplate(String title, String message)
    {
        return info$.MODULE$.renderPage(title, message);
    }

    @Override
    public final Object apply(Object o, Object o1)
    {
        // The first argument becomes the title and the second the message; a non-String argument
        // throws a ClassCastException.
        return this.applyTemplate((String) o, (String) o1);
    }
}
