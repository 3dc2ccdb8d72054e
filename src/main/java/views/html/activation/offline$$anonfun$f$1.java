/*
 * Wraps the offline template as a one-argument Scala function: the argument is cast to Form and
 * passed to offline$.instance.renderOffline.
 */
package views.html.activation;

import controllers.forms.OfflineForm;

import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class offline$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderOffline(Form<OfflineForm> form) {
        return offline$.instance.renderOffline(form);
    }

    @Override
    public final Object apply(Object o) {
        // A non-Form argument throws ClassCastException.
        return renderOffline((Form) o);
    }
}
