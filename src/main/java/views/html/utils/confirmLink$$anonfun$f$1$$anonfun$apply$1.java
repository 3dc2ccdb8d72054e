/*
 * Middle stage of the curried confirm-link builder. It stores url, confirmId and method. Applying
 * it to the attribute Html returns the final stage, which keeps a reference back to this object.
 */
package views.html.utils;

import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.Symbol;
import scala.runtime.AbstractFunction1;

public final class confirmLink$$anonfun$f$1$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Function1<Html, Html> bindHtml(Html html) {
    return new confirmLink$$anonfun$f$1$$anonfun$apply$1$$anonfun$apply$2(this, html);
  }
  
  @Override
  public final Object apply(Object v1) {
    return bindHtml((Html) v1);
  }
  
  public confirmLink$$anonfun$f$1$$anonfun$apply$1(confirmLink$$anonfun$f$1 outer, final String url, final String confirmId, final Symbol method) {
    super();
    this.url = url;
    this.confirmId = confirmId;
    this.method = method;
  }

  /**
   * These are public so the final stage can read them when it finally calls renderLink.
   */
  public final String url;
  public final String confirmId;
  public final Symbol method;
}
