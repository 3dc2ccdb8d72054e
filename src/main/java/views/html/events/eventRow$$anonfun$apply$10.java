/*
 * Builds an Html fragment on demand that shows the email entry of an event's description inside
 * parentheses.
 */
package views.html.events;

import models.Event;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

public final class eventRow$$anonfun$apply$10 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final Html renderEmailInParens() {
    // The parentheses go in as raw markup through format().raw. The email goes through _display_,
    // which in Twirl escapes plain strings. The three pieces are joined in order into one Html
    // value.
    return eventRow$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {eventRow$.MODULE$.format()
        .raw("("), eventRow$.MODULE$._display_(event.getDescription().path("email").textValue()),
        eventRow$.MODULE$.format().raw(")") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override()
  public final Object apply() {
    return renderEmailInParens();
  }

  public eventRow$$anonfun$apply$10(Event event) {
    this.event = event;
  }
}
