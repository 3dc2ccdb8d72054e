/*
 * Constant thunk wrapping the already evaluated fallback for opt$.renderValues. apply returns the
 * same object on every call.
 */
package views.html.utils;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class opt$$anonfun$render$2 extends AbstractFunction0<Object> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Object apply() {
    return value;
  }
  
  public opt$$anonfun$render$2(final Object value) {
    super();
    this.value = value;
  }

  private final Object value;
}
