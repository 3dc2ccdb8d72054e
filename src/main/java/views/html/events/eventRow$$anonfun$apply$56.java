/*
 * Apply returns opt$.MODULE$.defaultValue() directly; the function takes no input and keeps no
 * state between calls.
 */
package views.html.events;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

public final class eventRow$$anonfun$apply$56 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return opt$.MODULE$.defaultValue();
    }
}
