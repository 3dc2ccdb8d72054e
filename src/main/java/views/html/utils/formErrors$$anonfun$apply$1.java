/*
 * Renders one form-level ValidationError as an alert-error div holding its message; formErrors$
 * maps it over the form's global errors. It borrows formErrors$.MODULE$ for _display_ and
 * format(), because it has no template base of its own.
 */
package views.html.utils;

import play.data.validation.ValidationError;
import play.twirl.api.Html;
import play.twirl.api.Html$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class formErrors$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  /**
   * The opening markup, the message and the closing markup are joined in one display call, so each
   * error yields a single Html fragment for the outer list.
   */
  public final Html renderError(ValidationError error) {
    return formErrors$.MODULE$._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    formErrors$.MODULE$.format().raw("\n        "),formErrors$.MODULE$.format().raw("<div class=\"alert alert-error\">\n            "),formErrors$.MODULE$._display_(Html$.MODULE$.apply(error.message())),formErrors$.MODULE$.format().raw("\n        "),formErrors$.MODULE$.format().raw("</div>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  @Override
  public final Object apply(Object v1) {
    return renderError((ValidationError) v1);
  }
}
