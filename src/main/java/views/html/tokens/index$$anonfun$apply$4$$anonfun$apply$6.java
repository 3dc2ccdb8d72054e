/*
 * Writes the product label for one token in the group row's Product cell; the row renderer maps it
 * over every token of the group.
 */
package views.html.tokens;

import models.AccessToken;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class index$$anonfun$apply$4$$anonfun$apply$6 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Html renderProductLabel(AccessToken token) {
      // Inactive tokens produce nothing, so only active tokens get a line; each line shows the
      // short name with the full product name as its hover title and ends with a line break. This
      // mirrors the token walk in the Total Users cell, so the two columns list active tokens in
      // the same order, one per line.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                  "), index$.MODULE$._display_(token.isActive()?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$.format().raw("<span class=\"no-wrap\" title=\""), index$.MODULE$._display_(token.getProduct().getProductName()), index$.MODULE$.format().raw("\">"), index$.MODULE$._display_(token.getProduct().getShortName()), index$.MODULE$.format().raw("</span><br/>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(Object o) {
      return this.renderProductLabel((AccessToken)o);
   }

   public index$$anonfun$apply$4$$anonfun$apply$6(index$$anonfun$apply$4 outer) {
   }
}
