/*
 * Wraps one Event and returns the "firstName" text from its description whenever apply is called.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$6 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$6(Event event) {
        super();
        this.event = event;
    }

    public final String getFirstName() {
        // Evaluated on each call, not at construction; a missing "firstName" key yields null
        // instead of throwing.
        return this.event.getDescription().path("firstName").textValue();
    }

    @Override
    public final Object apply() {
        return this.getFirstName();
    }

    private final Event event;
}
