/*
 * Wraps the parameterless email template as a Scala function: each apply call renders
 * emailTemplate$.MODULE$ again, so no output is cached between calls.
 */
package views.html.tokens;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class emailTemplate$$anonfun$f$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderHtml() {
        return emailTemplate$.MODULE$.renderHtml();
    }

    @Override
    public final Object apply() {
        return this.renderHtml();
    }
}
