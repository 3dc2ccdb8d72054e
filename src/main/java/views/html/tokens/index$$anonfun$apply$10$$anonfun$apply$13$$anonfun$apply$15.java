/*
 * Draws the enable control for one product of the add-group form, receiving from renderProduct,
 * through defining, whether the product's only license type is floating. It pairs a named
 * enable-token checkbox, posted as tokens[i].active, with a disabled, unnamed dummy checkbox, and
 * exactly one of the two is visible. The owner, product and index come from the constructor; the
 * owner's outer renderForm object supplies the license-type map and the form.
 */
package views.html.tokens;

import java.util.Set;

import models.Product;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * Reached through getOuter() to read the form and license-type map held by renderForm's
    * function object.
    */
   private final index$$anonfun$apply$10$$anonfun$apply$13 outer;
   private final Product product;
   /**
    * Position i of the product in the form's tokens list; every field name written here is built
    * from it.
    */
   private final int index;

   // When the product only has floating licenses the real checkbox is hidden and a disabled dummy one is shown.
   public final Html renderCheckbox(boolean floatingOnly) {
      // The real checkbox is checked unless the form has data that lacks tokens[i].active: a fresh
      // form with empty data gives checked, while a resubmitted form holding only tokens[0].active
      // leaves index 1 unchecked. Hiding it with display:none does not take it out of the
      // submission, so a floating-only product still posts tokens[i].active while checked. The
      // dummy carries no name and is disabled, so the browser never posts it.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                          "), index$.MODULE$.format().raw("<input type=\"checkbox\" data-tokenid=\""), index$.MODULE$._display_(this.product, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" class=\"enable-token lictypes "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set)JavaConversions$.MODULE$.mapAsScalaMap(this.outer.getOuter().licenseTypesByProduct).apply(this.product)).map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15$$anonfun$apply$16(this), Set$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\"\n                            "), index$.MODULE$._display_(floatingOnly?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("style=\"display: none;\"")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                            "), index$.MODULE$._display_(!this.outer.getOuter().form.data().isEmpty() && !JavaConversions$.MODULE$.mapAsScalaMap(this.outer.getOuter().form.data()).contains((new scala.collection.mutable.StringBuilder()).append((Object)"tokens[").append(BoxesRunTime.boxToInteger(this.index)).append((Object)"].active").toString())?BoxedUnit.UNIT:index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("checked=\"checked\" ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("name=\"tokens["), index$.MODULE$._display_(BoxesRunTime.boxToInteger(this.index)), index$.MODULE$.format().raw("].active\"\n                          />\n                          "), index$.MODULE$.format().raw("\n                          "), index$.MODULE$.format().raw("<input type=\"checkbox\" class=\"productEntry dummyCheckbox\" checked=\"checked\"\n                            "), index$.MODULE$._display_(floatingOnly?BoxedUnit.UNIT:index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("style=\"display: none;\" ")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("disabled=\"disabled\" />\n                          Enable "), index$.MODULE$._display_(this.product.getProductName()), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("seats\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(Object o) {
      // The boolean arrives boxed and is unboxed before rendering.
      return this.renderCheckbox(BoxesRunTime.unboxToBoolean(o));
   }

   /**
    * throw null raises NullPointerException, so a null owner stops construction before any field
    * is set.
    */
   public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15(index$$anonfun$apply$10$$anonfun$apply$13 outer, Product product, int index) {
      if(outer == null) {
         throw null;
      } else {
         this.outer = outer;
         this.product = product;
         this.index = index;
      }
   }
}
