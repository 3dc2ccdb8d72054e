/*
 * Wraps one Event and returns the "email" text from its description each time apply is called.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$51 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$51(Event event) {
        super();
        this.event = event;
    }

    public final String getEmail() {
        // The event must be non-null by the time apply runs; a missing "email" key gives null.
        return this.event.getDescription().path("email").textValue();
    }

    @Override
    public final Object apply() {
        return this.getEmail();
    }

    private final Event event;
}
