/*
 * Wraps one Event and, when applied, returns the description's "limit" value boxed as an Integer.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class eventRow$$anonfun$apply$5 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$5(Event event) {
        super();
        this.event = event;
    }

    public final int applyAsInt() {
        return this.apply$mcI$sp();
    }

    @Override
    public int apply$mcI$sp() {
        // Falls back to -1 when "limit" is absent, e.g. {"limit": 5} gives 5 and {} gives -1;
        // apply boxes the int this returns.
        return this.event.getDescription().path("limit").asInt(-1);
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToInteger(this.applyAsInt());
    }

    private final Event event;
}
