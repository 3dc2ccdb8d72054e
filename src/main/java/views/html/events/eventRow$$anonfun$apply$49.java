/*
 * Wraps one Event and returns its description's "token" text when applied, reading it at call time
 * rather than at construction.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$49 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$49(Event event) {
        super();
        this.event = event;
    }

    public final String getToken() {
        // A missing "token" key yields null rather than an exception.
        return this.event.getDescription().path("token").textValue();
    }

    @Override
    public final Object apply() {
        return this.getToken();
    }

    private final Event event;
}
