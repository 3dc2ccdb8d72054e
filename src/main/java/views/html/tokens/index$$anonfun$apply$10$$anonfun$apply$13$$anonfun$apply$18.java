/*
 * Body function that Play's input helper calls to draw the maxUsers field of one product in the
 * add-group form. The helper passes the field's id, name, current value and extra arguments, and
 * this code writes a number input bounded to 1 through 999999 that carries the product's id and
 * license-type classes.
 */
package views.html.tokens;

import java.util.Set;

import models.Product;

import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxedUnit;

public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18 extends AbstractFunction4 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final index$$anonfun$apply$10$$anonfun$apply$13 outer;
   /**
    * Product whose string form fills data-tokenid and whose license-type set, looked up in
    * renderForm's map, fills the class list.
    */
   private final Product product;

   public final Html renderMaxUsersInput(String id, String name, Option<String> value, Map<Symbol, Object> htmlArgs) {
      // optionToBoolean is true only for a defined value, so an empty value renders the input
      // disabled with an empty value attribute, while a value such as Some("5") gives an enabled
      // input with value 5. A disabled input is left out of the browser's submission, so no
      // maxUsers value is posted while it stays disabled.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                      "), index$.MODULE$.format().raw("<input type=\"number\" min=\"1\" max=\"999999\" data-tokenid=\""), index$.MODULE$._display_(this.product, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" id=\""), index$.MODULE$._display_(id), index$.MODULE$.format().raw("\" name=\""), index$.MODULE$._display_(name), index$.MODULE$.format().raw("\" class=\"input-mini lictypes "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set)JavaConversions$.MODULE$.mapAsScalaMap(this.outer.getOuter().licenseTypesByProduct).apply(this.product)).map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18$$anonfun$apply$19(this), Set$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" required=\"true\"\n                        "), index$.MODULE$._display_(TemplateMagic$.MODULE$.optionToBoolean(value)?BoxedUnit.UNIT:index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                      "), index$.MODULE$.format().raw("value=\""), index$.MODULE$._display_(value, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(Object o, Object o1, Object o2, Object o3) {
      // Casts the four helper arguments in order: id, name, value, arguments map.
      return this.renderMaxUsersInput((String)o, (String)o1, (Option)o2, (Map)o3);
   }

   public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18(index$$anonfun$apply$10$$anonfun$apply$13 outer, Product product) {
      if(outer == null) {
         throw null;
      } else {
         this.outer = outer;
         this.product = product;
      }
   }
}
