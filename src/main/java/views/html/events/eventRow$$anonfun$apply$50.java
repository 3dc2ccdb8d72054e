/*
 * Stateless zero-argument function: apply returns opt$.MODULE$.defaultValue() unchanged,
 * recomputed on each call with nothing cached.
 */
package views.html.events;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

public final class eventRow$$anonfun$apply$50 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return opt$.MODULE$.defaultValue();
    }
}
