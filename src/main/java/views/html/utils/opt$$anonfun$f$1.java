/*
 * Curried form of opt, returned by opt$.curried(). It takes the value and the fallback as
 * unevaluated Function0 thunks and forwards both to opt$.MODULE$.renderOption, so they are
 * evaluated inside pickValue.
 */
package views.html.utils;

import play.twirl.api.Html;

import scala.Function0;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class opt$$anonfun$f$1 extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderOption(Function0<Object> value, Function0<Object> fallback) {
    return opt$.MODULE$.renderOption(value, fallback);
  }
  
  @Override
  public final Object apply(Object v1, Object v2) {
    return renderOption((Function0<Object>) v1, (Function0<Object>) v2);
  }
}
