/*
 * Wraps one Event and returns the "licensee" text from its description on each apply, looking it
 * up only at that point.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$55 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$55(Event event) {
        super();
        this.event = event;
    }

    public final String getLicensee() {
        // Returns null when the description has no "licensee" key.
        return this.event.getDescription().path("licensee").textValue();
    }

    @Override
    public final Object apply() {
        return this.getLicensee();
    }

    private final Event event;
}
