/*
 * Two-argument function adapter that renders an event row: apply casts both arguments to Event and
 * forwards them to eventRow$'s render.
 */
package views.html.events;

import models.Event;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class eventRow$$anonfun$f$1 extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object object, Object object2) {
        // Passing anything other than an Event or null throws ClassCastException at these casts.
        return this.render((Event) object, (Event) object2);
    }

    public final Html render(Event event, Event previous) {
        return eventRow$.MODULE$.render(event, previous);
    }
}
