/*
 * Builds a Play Call on demand that routes to LicenseServerUsers.show. The argument is the numeric
 * id entry of an event's description.
 */
package views.html.events;

import controllers.routes;

import models.Event;

import play.api.mvc.Call;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$14 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final Call licenseUsersCall() {
    // The id is looked up with get rather than path, unlike the other readers here, and is passed
    // on as a long.
    return routes.LicenseServerUsers.show(event.getDescription().get("id").longValue());
  }

  @Override()
  public final Object apply() {
    return licenseUsersCall();
  }

  public eventRow$$anonfun$apply$14(Event event) {
    this.event = event;
  }
}
