/*
 * Final stage of the curried confirm-link builder. It holds the previous stage, which carries url,
 * confirmId and method, plus the attribute markup. Applied to the link body, it calls
 * confirmLink$.MODULE$.renderLink with all five values.
 */
package views.html.utils;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class confirmLink$$anonfun$f$1$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderLink(Html body) {
    return confirmLink$.MODULE$.renderLink(outer.url, outer.confirmId, outer.method, html, body);
  }
  
  @Override
  public final Object apply(Object v1) {
    return renderLink((Html) v1);
  }
  
  public confirmLink$$anonfun$f$1$$anonfun$apply$1$$anonfun$apply$2(confirmLink$$anonfun$f$1$$anonfun$apply$1 outer, Html html) {
    super();
    // A null outer is rejected at once, because throwing null raises NullPointerException. Without
    // the check, the failure would come later, when renderLink reads url, confirmId and method
    // from it.
    if (outer ==  null) {
      throw null;
    } else {
      this.outer = outer;
      this.html = html;
    }
  }

  private final confirmLink$$anonfun$f$1$$anonfun$apply$1 outer;
  private final Html html;
}
