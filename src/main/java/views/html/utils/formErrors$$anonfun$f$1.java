/*
 * Curried form of formErrors, returned by formErrors$.curried(). Applying it to a Form forwards to
 * formErrors$.MODULE$.renderErrors.
 */
package views.html.utils;

import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class formErrors$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderErrors(Form<?> form) {
    return formErrors$.MODULE$.renderErrors(form);
  }
  
  @Override
  public final Object apply(Object v1) {
    return renderErrors((Form<?>) v1);
  }
}
