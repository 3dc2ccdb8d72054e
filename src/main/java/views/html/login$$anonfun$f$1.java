/*
 * Exposes the login page as a one-argument Scala function whose apply casts its argument to a Form
 * and delegates to login$.MODULE$.renderLogin.
 */
package views.html;

import controllers.forms.Login;

import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

// Function form of the login template.
public final class login$$anonfun$f$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html applyTemplate(Form<Login> form)
    {
        return login$.MODULE$.renderLogin(form);
    }

    @Override
    public final Object apply(Object o)
    {
        // The cast is raw, so a Form bound to any type passes here.
        return this.applyTemplate((Form) o);
    }
}
