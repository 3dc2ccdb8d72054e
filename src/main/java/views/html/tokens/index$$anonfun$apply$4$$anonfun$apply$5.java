/*
 * Body of the inline rename form that the row renderer wraps in Play's form helper posting to
 * ajaxUpdateName for one group. It writes a CSRF field, a hidden error alert, a name input
 * prefilled with the group's current name, and Save and Cancel buttons.
 */
package views.html.tokens;

import models.AccessGroup;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;

public final class index$$anonfun$apply$4$$anonfun$apply$5 extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final AccessGroup group;

   public final Html renderEditForm() {
      // The name is escaped as it is written into the value attribute. Cancel has type button so
      // it never submits; Save is the only submit button.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), index$.MODULE$.format().raw("\n                    "), index$.MODULE$.format().raw("<div class=\"alert alert-error hide\"></div>\n                    <input type=\"text\" name=\"name\" value=\""), index$.MODULE$._display_(this.group.getName()), index$.MODULE$.format().raw("\" required=\"true\" />\n                    <button type=\"submit\" class=\"btn btn-primary save\"><i class=\"icon-save\"></i> Save</button>\n                    <button type=\"button\" class=\"btn cancel\"><i class=\"icon-undo\"></i> Cancel</button>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply() {
      return this.renderEditForm();
   }

   public index$$anonfun$apply$4$$anonfun$apply$5(index$$anonfun$apply$4 outer, AccessGroup group) {
      this.group = group;
   }
}
