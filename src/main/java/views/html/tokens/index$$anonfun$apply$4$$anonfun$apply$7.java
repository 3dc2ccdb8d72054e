/*
 * Writes the user count for one token in the group row's Total Users cell, mapped over every token
 * of the group. For an active token it picks a count by the group's license kind and passes it
 * through defining to the link renderer; inactive tokens produce nothing.
 */
package views.html.tokens;

import models.AccessGroup;
import models.AccessToken;

import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$4$$anonfun$apply$7 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * Group whose license kind picks the count query and whose id the link renderer reads.
    */
   public final AccessGroup group;

   public final Html renderUserCount(AccessToken token) {
      // A group using a managed license counts by the token's id, unboxed from Long so it must be
      // non-null, while any other group counts by the token itself. Either count is boxed for
      // defining, which hands it to the link function built with this token.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                  "), index$.MODULE$._display_(token.isActive()?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$._display_(TemplateMagic$.MODULE$.defining(this.group.isUsingManagedLicense()?BoxesRunTime.boxToInteger(AccessToken.findActiveManagedUsersCount(Predef$.MODULE$.Long2long(token.getId()))):BoxesRunTime.boxToInteger(AccessToken.findActiveFloatingUsersCount(token)), new index$$anonfun$apply$4$$anonfun$apply$7$$anonfun$apply$8(this, token)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply(Object o) {
      return this.renderUserCount((AccessToken)o);
   }

   public index$$anonfun$apply$4$$anonfun$apply$7(index$$anonfun$apply$4 outer, AccessGroup group) {
      this.group = group;
   }
}
