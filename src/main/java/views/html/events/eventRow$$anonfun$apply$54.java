/*
 * Function of no arguments returning opt$.MODULE$.defaultValue() from apply; there is no state, so
 * every instance behaves alike.
 */
package views.html.events;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

public final class eventRow$$anonfun$apply$54 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return opt$.MODULE$.defaultValue();
    }
}
