/*
 * Returns the company entry of an event's description as text when invoked. apply hands back the
 * same string, typed as Object.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$12 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Event captured at construction and read each time companyName runs.
   */
  private final Event event;

  public final String companyName() {
    return event.getDescription().path("company").textValue();
  }

  @Override()
  public final Object apply() {
    return companyName();
  }

  public eventRow$$anonfun$apply$12(Event event) {
    this.event = event;
  }
}
