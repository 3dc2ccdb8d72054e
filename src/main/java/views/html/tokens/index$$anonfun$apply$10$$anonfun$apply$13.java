/*
 * Renders one product block of the add-group form from a (product, index) pair produced by
 * numbering the keys of the license-type map. Each block posts the product as tokens[i].product
 * and shows the enable control through the checkbox function, a restrict-token checkbox, and the
 * tokens[i].maxUsers field drawn by Play's input helper with the number-input body. Nested
 * functions reach the form and map through getOuter().
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import java.util.Set;

import models.Product;

import play.core.j.PlayMagicForJava$;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.MatchError;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.helper.input$;

public final class index$$anonfun$apply$10$$anonfun$apply$13 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * renderForm's function object; holds the form and the product-to-license-types map read here
    * and by the nested functions.
    */
   private final index$$anonfun$apply$10 outer;
   /**
    * Argument key that, set to an empty string, blanks the helper's label.
    */
   private static Symbol labelKey = Symbol$.MODULE$.apply("_label");

   /**
    * The index i ties all of the block's fields to the same tokens[i] entry, so two products never
    * share a field name. The floating-only flag is true only when the product's set holds
    * LS_FLOATING and nothing else: {LS_FLOATING} gives true, {LS_FLOATING, T} gives false. The
    * restrict-token box is checked when the form data contains tokens[i].maxUsers, the same key
    * the maxUsers input is bound to.
    */
   public final Html renderProduct(Tuple2<Product, Object> entry) {
      // Null pairs are filtered out before this function runs in renderForm, so the MatchError
      // branch is not reached from there.
      if(entry != null) {
         // The product is also the key into the license-type map; each lookup applies the Scala
         // map wrapper, which throws NoSuchElementException for a missing key, but the keys here
         // come from that same map.
         Product product = entry._1();
         // Reads the index as a primitive int from the pair.
         int index = entry._2$mcI$sp();
         return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                "), index$.MODULE$.format().raw("<div class=\"productEntry "), index$.MODULE$._display_(product, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">\n                  <input type=\"hidden\" name=\"tokens["), index$.MODULE$._display_(BoxesRunTime.boxToInteger(index)), index$.MODULE$.format().raw("].product\" class=\"lictypes  "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set)JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product)).map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$14(this), Set$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" value=\""), index$.MODULE$._display_(product, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" />\n                  <div>\n                    <label class=\"checkbox\">\n                      <strong>\n                        "), index$.MODULE$._display_(TemplateMagic$.MODULE$.defining(BoxesRunTime.boxToBoolean(((Set)JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product)).contains(LicenseType.LS_FLOATING) && ((Set)JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product)).size() == 1), new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15(this, product, index)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                      "), index$.MODULE$.format().raw("</strong>\n                    </label>\n                  </div>\n                  <div class=\"controls\" style=\"padding-left:20px;\">\n                    <label class=\"checkbox\">\n                      <input type=\"checkbox\" name=\"tokens["), index$.MODULE$._display_(BoxesRunTime.boxToInteger(index)), index$.MODULE$.format().raw("].restrictToken\" data-tokenid=\""), index$.MODULE$._display_(product, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" class=\"restrict-token lictypes  "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set)JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product)).map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$17(this), Set$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\"\n                        "), index$.MODULE$._display_(JavaConversions$.MODULE$.mapAsScalaMap(this.outer.form.data()).contains((new scala.collection.mutable.StringBuilder()).append((Object)"tokens[").append(BoxesRunTime.boxToInteger(index)).append((Object)"].maxUsers").toString())?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("checked=\"checked\" ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw(">\n                      Restrict number of users in this group to\n                    </label>\n                    "), index$.MODULE$._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.outer.form.apply((new scala.collection.mutable.StringBuilder()).append((Object)"tokens[").append(BoxesRunTime.boxToInteger(index)).append((Object)"].maxUsers").toString())), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelKey), "")}), new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18(this, product), index$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("</div>\n                </div>\n              ")})), ManifestFactory$.MODULE$.classType(Html.class));
      } else {
         throw new MatchError(entry);
      }
   }

   /**
    * Lets the nested checkbox and number-input functions read the form and license-type map.
    */
   public index$$anonfun$apply$10 getOuter() {
      return this.outer;
   }

   @Override
   public final Object apply(Object o) {
      return this.renderProduct((Tuple2)o);
   }

   /**
    * throw null raises NullPointerException when no owner is given.
    */
   public index$$anonfun$apply$10$$anonfun$apply$13(index$$anonfun$apply$10 outer) {
      if(outer == null) {
         throw null;
      } else {
         this.outer = outer;
      }
   }
}
