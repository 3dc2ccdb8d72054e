/*
 * Function object for the bootstrap input template: applying it to a FieldElements value renders
 * that field through the shared singleton, so the template can serve as a field constructor
 * function.
 */
package views.html.utils;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import views.html.helper.FieldElements;

public final class bootstrapInput$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderInput(FieldElements elements) {
    return bootstrapInput$.INSTANCE.renderBootstrapInput(elements);
  }

  @Override
  public final Object apply(Object v1) {
    return renderInput((FieldElements) v1);
  }
}
