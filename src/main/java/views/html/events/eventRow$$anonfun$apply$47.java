/*
 * Zero-argument function whose apply returns opt$.MODULE$.defaultValue() on every call, holding no
 * state of its own.
 */
package views.html.events;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

public final class eventRow$$anonfun$apply$47 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return opt$.MODULE$.defaultValue();
    }
}
