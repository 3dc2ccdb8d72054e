package views.html.layout;

import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
 * First stage of the curried layout. A title gives back a function that still needs the page body.
 */
public final class simple$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public final Function1<Html, Html> titled(final String title) {
    Function1<Html, Html> instance = null;
    instance = new simple$$anonfun$f$1$$anonfun$apply$1(this, title);
    return instance;
  }

  @Override
  public final Object apply(final Object v1) {
    Object instance = null;
    instance = titled((String)v1);
    return instance;
  }

  public static final long serialVersionUID = 0;
}
