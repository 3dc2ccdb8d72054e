/*
 * Returns the product entry of an event's description as text when invoked. apply hands back the
 * same string, typed as Object.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$42 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final String productName() {
    // "unknown" is passed as the default argument of asText, unlike the readers here that use
    // textValue.
    return event.getDescription().path("product").asText("unknown");
  }

  @Override()
  public final Object apply() {
    return productName();
  }

  public eventRow$$anonfun$apply$42(Event event) {
    this.event = event;
  }
}
