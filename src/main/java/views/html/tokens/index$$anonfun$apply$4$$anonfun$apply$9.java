/*
 * Body of the hidden regeneration dialog in each group row, which the row renderer wraps in Play's
 * form helper posting to the regenerate route for that group. It writes a CSRF field, then a modal
 * header, a body asking for confirmation with a reason textarea, and a footer with Close and
 * Regenerate buttons.
 */
package views.html.tokens;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;

public final class index$$anonfun$apply$4$$anonfun$apply$9 extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Html renderRegenerateDialog() {
      // The textarea is named reason, so its text is posted with the form as the reason field. The
      // Regenerate button has no type attribute, so by the HTML default it submits the enclosing
      // form.
      return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), index$.MODULE$.format().raw("\n\n                    "), index$.MODULE$.format().raw("<div class=\"modal-header\">\n                      <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">\u00d7</button>\n                      <h3>Group Regeneration</h3>\n                    </div>\n                    <div class=\"modal-body\">\n                      <p>Group URL will be regenerated and old one deactivated. <strong>Are you sure?</strong></p>\n                      <textarea name=\"reason\" placeholder=\"Reason for regeneration?\" class=\"span5\"></textarea>\n                    </div>\n                    <div class=\"modal-footer\">\n                      <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n                      <button class=\"btn btn-submit btn-danger\">Regenerate</button>\n                    </div>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply() {
      return this.renderRegenerateDialog();
   }

   public index$$anonfun$apply$4$$anonfun$apply$9(index$$anonfun$apply$4 outer) {
   }
}
