/*
 * Builds an Html fragment on demand that shows the name entry of an event's description between
 * double quotes.
 */
package views.html.events;

import models.Event;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$35 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final Html renderQuotedName() {
    // Both quote marks are raw markup placed before and after the name. The name passes through
    // _display_, which in Twirl escapes plain strings. The three parts join in order into one
    // Html.
    return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {eventRow$.MODULE$.format()
        .raw("\""), eventRow$.MODULE$._display_(event.getDescription().path("name").textValue()),
        eventRow$.MODULE$.format().raw("\"") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override()
  public final Object apply() {
    return renderQuotedName();
  }

  public eventRow$$anonfun$apply$35(Event event) {
    this.event = event;
  }
}
