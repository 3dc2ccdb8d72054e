/*
 * First stage of the curried confirm-link builder, returned by confirmLink$.curriedFactory().
 * Applying it to url, confirmId and method yields a function of the attribute Html, which in turn
 * yields a function of the body Html, as in f(url, id, method)(attrs)(body).
 */
package views.html.utils;

import play.twirl.api.Html;

import scala.Function1;
import scala.Serializable;
import scala.Symbol;
import scala.runtime.AbstractFunction3;

public final class confirmLink$$anonfun$f$1 extends AbstractFunction3 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Function1<Html, Function1<Html, Html>> curry(String url, String confirmId, Symbol method) {
    return new confirmLink$$anonfun$f$1$$anonfun$apply$1(this, url, confirmId, method);
  }
  
  @Override
  public final Object apply(Object v1, Object v2, Object v3) {
    return curry((String) v1, (String) v2, (Symbol) v3);
  }
}
