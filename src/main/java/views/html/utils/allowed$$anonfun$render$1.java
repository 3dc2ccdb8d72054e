/*
 * Zero-argument function that returns the Html it was built with. It lets already-rendered content
 * be passed where allowed$ expects a lazily evaluated thunk.
 */
package views.html.utils;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class allowed$$anonfun$render$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html getHtml() {
    return html;
  }

  @Override
  public final Object apply() {
    return getHtml();
  }

  private final Html html;

  public allowed$$anonfun$render$1(Html html$1) {
    html = html$1;
  }
}
