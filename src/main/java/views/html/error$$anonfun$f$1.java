/*
 * Exposes the error page as a two-argument Scala function whose apply casts its arguments to a
 * request header and a Throwable and renders through error$.MODULE$.renderPage.
 */
package views.html;

import play.mvc.Http;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

// Function form of the error template.
public final class error$$anonfun$f$1 extends AbstractFunction2 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html applyTemplate(Http.RequestHeader request, Throwable e)
    {
        return error$.MODULE$.renderPage(request, e);
    }

    @Override
    public final Object apply(Object o, Object o1)
    {
        // Arguments of the wrong type or in swapped order fail here with a ClassCastException.
        return this.applyTemplate((Http.RequestHeader) o, (Throwable) o1);
    }
}
