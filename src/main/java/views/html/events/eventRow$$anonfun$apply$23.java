/*
 * Returns whatever opt$.MODULE$.defaultValue() supplies. It captures no event and holds no state,
 * so every call takes the same path.
 */
package views.html.events;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

public final class eventRow$$anonfun$apply$23 extends AbstractFunction0<Object> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override()
  public final Object apply() {
    return opt$.MODULE$.defaultValue();
  }

  public eventRow$$anonfun$apply$23() {
  }
}
