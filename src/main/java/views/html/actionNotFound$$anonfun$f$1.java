/*
 * Exposes the actionNotFound page as a one-argument Scala function whose apply casts its argument
 * to a request header and renders through the singleton's renderPage.
 */
package views.html;

import play.mvc.Http;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

// Function form of the actionNotFound template.
public final class actionNotFound$$anonfun$f$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html applyTemplate(Http.RequestHeader req)
    {
        return actionNotFound$.MODULE$.renderPage(req);
    }

    @Override
    public final Object apply(Object o)
    {
        // Any argument that is not an Http.RequestHeader fails here with a ClassCastException.
        return this.applyTemplate((Http.RequestHeader) o);
    }
}
