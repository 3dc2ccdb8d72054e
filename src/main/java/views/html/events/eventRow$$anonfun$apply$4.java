/*
 * Computes the seats entry of one event's description as an int when invoked. apply returns that
 * same number boxed as an Integer, for callers that expect an Object.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class eventRow$$anonfun$apply$4 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Event captured at construction; its description is read on every call.
   */
  private final Event event;

  public final int applyAsInt() {
    return apply$mcI$sp();
  }

  @Override()
  public int apply$mcI$sp() {
    return event.getDescription().path("seats").intValue();
  }

  @Override()
  public final Object apply() {
    // Boxing goes through applyAsInt, so the primitive and boxed paths give the same number.
    return BoxesRunTime.boxToInteger(applyAsInt());
  }

  public eventRow$$anonfun$apply$4(Event event) {
    this.event = event;
  }
}
