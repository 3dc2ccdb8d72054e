/*
 * Renders the Groups page inside the main layout: a count of active groups, a table with one row
 * per active group, an add-group form and the email template. Callers may enter through render
 * with untyped arguments, renderTyped, asFunction or renderPage directly, and every path ends in
 * renderPage. The single instance lives in MODULE$, which the nested row, form and product
 * functions use for display, formatting, usersUrl and fieldConstructor.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import controllers.routes;

import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessGroup;
import models.Product;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template5;

import scala.Function5;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.SeqLike;
import scala.collection.TraversableLike;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxesRunTime;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.main$;
import views.html.utils.bareInput$;

public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template5 {
   /**
    * Set by the constructor, which the static block runs on class load, so it is non-null before
    * any function reads it.
    */
   public static index$ MODULE$;
   private static Symbol classKey = Symbol$.MODULE$.apply("class");

   static {
      // The new instance is not kept here; the constructor stores it in MODULE$.
      new index$();
   }

   /**
    * The active filter runs three times over groups: once for the "N Active" count, once to pick
    * the header, and once to build the rows, which are numbered from 0 before the row renderer
    * runs. With three groups of which two are active, the header reads "2 Active", the full column
    * header appears, and two rows follow. An empty or all-inactive list gives "0 Active", a
    * one-cell placeholder header and an empty table body. The add-group form posts to the save
    * route with classes form-inline and add-group.
    */
   public Html renderPage(Form<AccessGroup> form, List<AccessGroup> groups, Boolean isFloating, Boolean isManaged, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
      return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n\n"), this.format().raw("\n"), this.format().raw("\n\n"), this._display_(main$.instance.renderLayout("Groups", Predef$.MODULE$.wrapRefArray(new String[]{"tokens"}), this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n  "), this.format().raw("<p class=\"main-description\">\n    User groups give an easy and flexible way to manage user access.\n    Distribute group URL to developers and they are ready to start.</p>\n  <div class=\"row\">\n    <div class=\"span12 boxed with-table\">\n      <div class=\"boxed-header\">\n        <h3>"), this._display_(BoxesRunTime.boxToInteger(((SeqLike)JavaConversions$.MODULE$.asScalaBuffer(groups).filter(new index$$anonfun$apply$1())).size())), this.format().raw(" "), this.format().raw("Active</h3>\n      </div>\n      <table class=\"table table-striped\">\n        "), this._display_(((SeqLike)JavaConversions$.MODULE$.asScalaBuffer(groups).filter(new index$$anonfun$apply$2())).size() > 0?this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n          "), this.format().raw("<thead>\n            <tr class=\"two-rows\">\n              <th class=\"middle\">Name<br/> <span class=\"second-row\">URL</span></th>\n              <th class=\"middle\">Product</th>\n              <th class=\"middle\">License Type</th>\n              <th class=\"middle\">Date Created</th>\n              <th class=\"middle\">Total Users<br/>\n                  <span class=\"second-row\">IP filter</span></th>\n              <th class=\"actions middle\">Actions</th>\n            </tr>\n          </thead>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class)):this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this.format().raw("\n          "), this.format().raw("<thead><tr><th></th></tr></thead>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class))), this.format().raw("\n        "), this.format().raw("<tbody>\n          "), this._display_(((TraversableLike)((IterableLike)JavaConversions$.MODULE$.asScalaBuffer(groups).filter(new index$$anonfun$apply$3())).zipWithIndex(Buffer$.MODULE$.canBuildFrom())).map(new index$$anonfun$apply$4(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n        "), this.format().raw("</tbody>\n      </table>\n\n    </div>\n  </div>\n\n\n  <div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        <h3>Add Group</h3>\n      </div>\n      "), this._display_(form$.MODULE$.apply(routes.AccessTokens.save(), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classKey), "form-inline add-group")}), new index$$anonfun$apply$10(form, isFloating, isManaged, licenseTypesByProduct))), this.format().raw("\n    "), this.format().raw("</div>\n  </div>\n  "), this._display_(emailTemplate$.MODULE$.renderHtml()), this.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class))))})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   public Html renderTyped(Form<AccessGroup> form, List<AccessGroup> groups, Boolean isFloating, Boolean isManaged, Map<Product, Set<LicenseType>> licenseTypesByProduct) {
      // Typed entry point; same output as renderPage.
      return this.renderPage(form, groups, isFloating, isManaged, licenseTypesByProduct);
   }

   /**
    * Each call returns a new function object whose apply delegates to renderPage on this
    * singleton.
    */
   public Function5<Form<AccessGroup>, List<AccessGroup>, Boolean, Boolean, Map<Product, Set<LicenseType>>, Html> asFunction() {
      return new index$$anonfun$f$1();
   }

   /**
    * Returns the singleton itself.
    */
   public index$ ref() {
      return this;
   }

   /**
    * Resolves to the shared instance held in MODULE$.
    */
   private Object resolveModule() {
      return MODULE$;
   }

   @Override
   public Object render(Object form, Object groups, Object isFloating, Object isManaged, Object licenseTypesByProduct) {
      // Casts the untyped arguments in order to form, group list, floating flag, managed flag and
      // product map; a mismatched type raises ClassCastException.
      return this.renderTyped((Form)form, (List)groups, (Boolean)isFloating, (Boolean)isManaged, (Map)licenseTypesByProduct);
   }

   // Link to the user list filtered by product and group.
   public final Html usersUrl(Product product, Long groupId) {
      // The ampersand is written as &amp; because the link goes into an href attribute. Product P
      // and group 7 give the list route followed by ?product=P&amp;groupId=7.
      return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{this._display_(routes.RebelUsers.users(""), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("?product="), this._display_(product.name()), this.format().raw("&amp;groupId="), this._display_(groupId, ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   /**
    * A new constructor is built from the bareInput template's function on each call; every helper
    * call in the form and product renderers passes it explicitly.
    */
   public final FieldConstructor fieldConstructor() {
      return FieldConstructor$.MODULE$.apply(bareInput$.INSTANCE.asFunction());
   }

   private index$() {
      super(HtmlFormat$.MODULE$);
      MODULE$ = this;
   }
}
