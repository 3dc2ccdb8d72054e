/*
 * Returns the group entry of an event's description as text when invoked. apply hands back the
 * same string, typed as Object.
 */
package views.html.events;

import models.Event;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$46 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final String groupName() {
    // "unknown" is passed as the default argument of asText, so this reader differs from the
    // textValue-based ones.
    return event.getDescription().path("group").asText("unknown");
  }

  @Override()
  public final Object apply() {
    return groupName();
  }

  public eventRow$$anonfun$apply$46(Event event) {
    this.event = event;
  }
}
