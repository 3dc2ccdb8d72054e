/*
 * Returns the email entry of an event's description as text when invoked. apply hands back the
 * same string, typed as Object.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$20 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Event captured at construction and read each time emailAddress runs.
   */
  private final Event event;

  public final String emailAddress() {
    return event.getDescription().path("email").textValue();
  }

  @Override()
  public final Object apply() {
    return emailAddress();
  }

  public eventRow$$anonfun$apply$20(Event event) {
    this.event = event;
  }
}
