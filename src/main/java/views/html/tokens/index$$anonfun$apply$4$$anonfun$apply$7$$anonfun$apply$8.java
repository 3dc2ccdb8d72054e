/*
 * Draws the user-count link for one active token, given the count chosen by renderUserCount. The
 * link points at the user list filtered by the token's product and the group, built by usersUrl,
 * and carries a tooltip with the full product name.
 */
package views.html.tokens;

import models.AccessToken;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * Holds the group whose id fills the link's URL and element id.
    */
   private final index$$anonfun$apply$4$$anonfun$apply$7 outer;
   private final AccessToken token;

   public final Html renderUserCountLink(int count) {
      // The count appears twice: in the tooltip next to the full product name and as the visible
      // text next to the short name. A count of 3 renders visible text "3" then the short name,
      // and a tooltip of "3", the full name, then "users (click for details)". The element id is
      // maxUsers_ followed by the group id.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                      "), index$.MODULE$.format().raw("<a href=\""), index$.MODULE$._display_(index$.MODULE$.usersUrl(this.token.getProduct(), this.outer.group.getId())), index$.MODULE$.format().raw("\" class=\"uniquesButtton no-wrap\" id=\"maxUsers_"), index$.MODULE$._display_(this.outer.group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" rel=\"tooltip\" data-placement=\"bottom\"\n                        data-original-title=\""), index$.MODULE$._display_(BoxesRunTime.boxToInteger(count)), index$.MODULE$.format().raw(" "), index$.MODULE$._display_(this.token.getProduct().getProductName()), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("users (click for details)\">\n                       "), index$.MODULE$._display_(BoxesRunTime.boxToInteger(count)), index$.MODULE$.format().raw(" "), index$.MODULE$._display_(this.token.getProduct().getShortName()), index$.MODULE$.format().raw("</a> <br/>\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(Object o) {
      return this.renderUserCountLink(BoxesRunTime.unboxToInt(o));
   }

   public index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8(index$$anonfun$apply$4$$anonfun$apply$7 outer, AccessToken token) {
      if(outer == null) {
         throw null;
      } else {
         this.outer = outer;
         this.token = token;
      }
   }
}
