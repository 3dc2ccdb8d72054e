/*
 * Wraps one Event and yields its description's "validUntil" entry as text when applied, without
 * parsing it into a date.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$53 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$53(Event event) {
        super();
        this.event = event;
    }

    public final String getValidUntil() {
        // A missing "validUntil" key or a non-text value gives null.
        return this.event.getDescription().path("validUntil").textValue();
    }

    @Override
    public final Object apply() {
        return this.getValidUntil();
    }

    private final Event event;
}
