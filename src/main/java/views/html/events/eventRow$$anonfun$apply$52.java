/*
 * Carries no fields; its apply just returns opt$.MODULE$.defaultValue(), evaluated afresh each
 * time the function is invoked.
 */
package views.html.events;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

public final class eventRow$$anonfun$apply$52 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return opt$.MODULE$.defaultValue();
    }
}
