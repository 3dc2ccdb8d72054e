/*
 * Builds the body of the add-group form that renderPage wraps in Play's form helper posting to the
 * save route. It writes the CSRF field, the form's errors, the group name input and a license-type
 * control, then an Advanced Options fieldset with the subnet restriction and one block per
 * product. The product blocks come from numbering the keys of licenseTypesByProduct, dropping null
 * pairs and rendering each pair; those functions reach back to this object's public form and map
 * fields. Fields are set once in the constructor and only read during rendering.
 */
package views.html.tokens;

import java.util.Map;

import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.JavaConversions$;
import scala.collection.MapLike;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;
import views.html.utils.formErrors$;

/**
 * Takes no arguments because everything it needs is captured at construction.
 */
public final class index$$anonfun$apply$10 extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * Form being filled or redisplayed; its data map drives which checkboxes start checked and
    * which inputs start enabled, both here and in the nested product functions.
    */
   public final Form form;
   /**
    * Unboxed during rendering, together with isManaged, on every path through the license-type
    * choice, so neither may be null.
    */
   private final Boolean isFloating;
   /**
    * Managed flag; combined with isFloating to choose the license-type control.
    */
   private final Boolean isManaged;
   /**
    * Product to license-type set; its key order fixes the index i in each tokens[i] field name.
    */
   public final Map licenseTypesByProduct;
   /**
    * Argument keys for Play's helpers, created once per class; the "_label" key set to an empty
    * string blanks the helper label.
    */
   private static Symbol placeholderKey = Symbol$.MODULE$.apply("placeholder");
   private static Symbol labelKey = Symbol$.MODULE$.apply("_label");
   private static Symbol requiredKey = Symbol$.MODULE$.apply("required");
   private static Symbol classKey = Symbol$.MODULE$.apply("class");
   private static Symbol disabledKey = Symbol$.MODULE$.apply("disabled");

   /**
    * License type: managed without floating writes a hidden licenseType of 1, floating without
    * managed a hidden 0, and any other mix, both true or both false, shows a select offering
    * managed (1) and floating (0). The fieldset gets the opened class when the data holds maxUsers
    * or subnetMask, or the form has any error; a fresh form with no errors stays closed. The
    * restrictSubnet box is checked and the subnetMask input enabled only when the data contains
    * subnetMask; otherwise the input renders disabled, and a disabled input is not posted.
    * Products render in the map's iteration order, so a redisplayed form restores each tokens[i]
    * state onto the right product only when that order matches the one at submission.
    */
   public final Html renderForm() {
      // The product-error slot is filled by passing form.error("new-group-product-errors") to the
      // error renderer through defining, so a missing error gives empty output. The filter before
      // the product map leaves only non-null (product, index) pairs, so the product renderer's
      // MatchError branch is not reached from here. For a map iterating products A then B, pairs
      // (A,0) and (B,1) produce fields under tokens[0] and tokens[1] respectively.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n        "), index$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), index$.MODULE$.format().raw("\n        "), index$.MODULE$._display_(formErrors$.MODULE$.renderErrors(this.form)), index$.MODULE$.format().raw("\n        "), index$.MODULE$.format().raw("<div class=\"control-group\">\n          <div class=\"controls\">\n            "), index$.MODULE$._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("name")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(placeholderKey), "Group Name"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelKey), ""), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredKey), "true"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classKey), "input-xlarge")}), index$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), index$.MODULE$.format().raw("\n            "), index$.MODULE$._display_(Predef$.MODULE$.Boolean2boolean(this.isManaged) && !Predef$.MODULE$.Boolean2boolean(this.isFloating)?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                 "), index$.MODULE$.format().raw("<input type=\"hidden\" name=\"licenseType\" id=\"licenseType\" value=\"1\" />\n            ")})), ManifestFactory$.MODULE$.classType(Html.class)):index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n              "), index$.MODULE$._display_(Predef$.MODULE$.Boolean2boolean(this.isFloating) && !Predef$.MODULE$.Boolean2boolean(this.isManaged)?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                 "), index$.MODULE$.format().raw("<input type=\"hidden\" name=\"licenseType\" id=\"licenseType\" value=\"0\" />\n              ")})), ManifestFactory$.MODULE$.classType(Html.class)):index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                "), index$.MODULE$._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("licenseType")), options$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(new Tuple2[]{new Tuple2("1", "managed"), new Tuple2("0", "floating")})), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredKey), "true"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelKey), "")}), index$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), index$.MODULE$.format().raw("\n              ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n            ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n\n            "), index$.MODULE$.format().raw("<button class=\"btn btn-primary\" name=\"submitButton\" value=\"submit\" type=\"submit\"><i class=\"icon-plus\"></i> Create</button>\n          </div>\n        </div>\n\n        <div class=\"row\">\n          <fieldset style=\"padding-top: 0;\"\n            class=\"span5 boxed toggle-scope "), index$.MODULE$._display_(!JavaConversions$.MODULE$.mapAsScalaMap(this.form.data()).contains("maxUsers") && !JavaConversions$.MODULE$.mapAsScalaMap(this.form.data()).contains("subnetMask") && this.form.errors().size() <= 0?BoxedUnit.UNIT:index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("opened")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">\n\n            <legend>\n              <button class=\"act act-primary opener\" type=\"button\"><i class=\"icon-caret-right x-big\"></i> Advanced Options</button>\n              <button class=\"act act-primary closer\" type=\"button\"><i class=\"icon-caret-down x-big\"></i> Advanced Options</button>\n            </legend>\n\n            <div class=\"toggleable\">\n              <div class=\"control-group\">\n                <div class=\"controls\" style=\"margin-bottom: 10px\">\n                  <label class=\"checkbox\">\n                    <input type=\"checkbox\" name=\"restrictSubnet\" class=\"restrict-subnet\" "), index$.MODULE$._display_(JavaConversions$.MODULE$.mapAsScalaMap(this.form.data()).contains("subnetMask")?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("checked=\"checked\" ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw(">\n                    Restrict this group to users within this network subnet:\n                  </label>\n                </div>\n                <div class=\"controls\">\n                  "), index$.MODULE$._display_(JavaConversions$.MODULE$.mapAsScalaMap(this.form.data()).contains("subnetMask")?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("subnetMask")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelKey), ""), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredKey), "true")}), index$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), index$.MODULE$.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class)):index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(this.form.apply("subnetMask")), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelKey), ""), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(requiredKey), "true"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(disabledKey), "disabled")}), index$.MODULE$.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), index$.MODULE$.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("<span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n                </div>\n              </div>\n\n              "), index$.MODULE$._display_(TemplateMagic$.MODULE$.defining(this.form.error("new-group-product-errors"), new index$$anonfun$apply$10$$anonfun$apply$11(this)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n\n              "), index$.MODULE$.format().raw("<div class=\"control-group\">\n              "), index$.MODULE$._display_(((TraversableLike)((MapLike)JavaConversions$.MODULE$.mapAsScalaMap(this.licenseTypesByProduct)).keys().zipWithIndex(Iterable$.MODULE$.canBuildFrom())).withFilter(new index$$anonfun$apply$10$$anonfun$apply$12(this)).map(new index$$anonfun$apply$10$$anonfun$apply$13(this), Iterable$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n              "), index$.MODULE$.format().raw("</div>\n            </div>\n\n          </fieldset>\n        </div>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply() {
      // Rendering happens on each call; nothing is cached between calls.
      return this.renderForm();
   }

   /**
    * Stores the arguments as given; renderPage passes them straight through from its own
    * parameters.
    */
   public index$$anonfun$apply$10(Form form, Boolean isFloating, Boolean isManaged, Map licenseTypesByProduct) {
      this.form = form;
      this.isFloating = isFloating;
      this.isManaged = isManaged;
      this.licenseTypesByProduct = licenseTypesByProduct;
   }
}
