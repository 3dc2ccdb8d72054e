/*
 * Holds a page title and, when applied to an Html body, renders the shared simple layout around
 * that body; it is the second step of the title-then-content function.
 */
package views.html.layout;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class simple$$anonfun$f$1$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
  public final Html renderPage(final Html content) {
    return simple$.instance.renderLayout(title, content);
  }

  @Override
  public final Object apply(final Object v1) {
    return renderPage((Html)v1);
  }

  public simple$$anonfun$f$1$$anonfun$apply$1(final simple$$anonfun$f$1 outer, final String title) {
    super();
    // The title is captured once here and reused for every body this function is applied to.
    this.title = title;
  }

  private final String title;

  public static final long serialVersionUID = 0;
}
