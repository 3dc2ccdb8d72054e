/*
 * Renders the product-error slot of the add-group form from the single validation error that
 * renderForm looks up under "new-group-product-errors" and hands in through defining.
 */
package views.html.tokens;

import play.data.validation.ValidationError;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class index$$anonfun$apply$10$$anonfun$apply$11 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   /**
    * A null error yields the unit value, which the template displays as nothing, so the slot stays
    * empty; otherwise the message is escaped into an alert-error div, so an error with message m
    * becomes that div holding m.
    */
   public final Html renderError(ValidationError error) {
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                "), index$.MODULE$._display_(error == null?BoxedUnit.UNIT:index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("<div class=\"alert alert-error\">"), index$.MODULE$._display_(error.message()), index$.MODULE$.format().raw("</div>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(Object o) {
      // Casts to ValidationError; null passes the cast and reaches the empty branch.
      return this.renderError((ValidationError)o);
   }

   public index$$anonfun$apply$10$$anonfun$apply$11(index$$anonfun$apply$10 outer) {
   }
}
