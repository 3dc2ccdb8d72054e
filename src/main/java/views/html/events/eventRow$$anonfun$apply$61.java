/*
 * When applied, renders the held Event's "email" description entry as Html.
 */
package views.html.events;

import models.Event;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$61 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public eventRow$$anonfun$apply$61(Event event) {
        super();
        this.event = event;
    }

    public final Html renderEmail() {
        // The inner _display_ converts the String to Html, escaping it; the outer call receives
        // that Html; an absent "email" key arrives as null.
        return eventRow$.MODULE$._display_(eventRow$.MODULE$._display_(this.event.getDescription().path("email").textValue()));
    }

    @Override
    public final Object apply() {
        return this.renderEmail();
    }

    private final Event event;
}
