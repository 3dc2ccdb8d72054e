/*
 * First step of the curried simple layout: applying it to a title string returns a new function
 * that waits for the page body and then renders the layout.
 */
package views.html.layout;

import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class simple$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public final Function1<Html, Html> titled(final String title) {
    return new simple$$anonfun$f$1$$anonfun$apply$1(this, title);
  }

  @Override
  public final Object apply(final Object v1) {
    return titled((String)v1);
  }

  public static final long serialVersionUID = 0;
}
