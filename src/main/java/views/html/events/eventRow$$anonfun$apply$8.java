/*
 * Wraps one Event and returns the "lastName" text from its description each time apply is invoked.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$8 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$8(Event event) {
        super();
        this.event = event;
    }

    public final String getLastName() {
        // Read at call time; if the description lacks "lastName" the result is null, not an
        // exception.
        return this.event.getDescription().path("lastName").textValue();
    }

    @Override
    public final Object apply() {
        return this.getLastName();
    }

    private final Event event;
}
