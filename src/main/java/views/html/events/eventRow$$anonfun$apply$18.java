/*
 * Builds an Html fragment on demand: an opening parenthesis followed by the name nested under the
 * role entry of an event's description.
 */
package views.html.events;

import models.Event;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$18 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final Html renderRoleName() {
    // Only the opening parenthesis is part of this fragment. The role name is read two levels deep
    // through path and passes through _display_. The parenthesis is inserted as raw markup.
    return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {eventRow$.MODULE$.format()
        .raw("("), eventRow$.MODULE$._display_(event.getDescription().path("role").path("name").textValue()) })),
        ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override()
  public final Object apply() {
    return renderRoleName();
  }

  public eventRow$$anonfun$apply$18(Event event) {
    this.event = event;
  }
}
