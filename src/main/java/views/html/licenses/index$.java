/*
 * Renders the licences page inside the main layout. renderIndex checks once whether the current
 * user holds MANAGE_LICENSES_V2, then writes a table row per licence, with the product cell
 * rendered by decodeLicense$ from a small JSON node. Only for such users does it add a delete form
 * on each row and an upload form below the table. Forms are opened by form(), which adds the CSRF
 * field, and closed by the markup added right after it.
 */
package views.html.licenses;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.Constants;
import com.talnolio.ls.security.RestrictAction;

import controllers.routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import models.License;
import models.Permission;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.libs.Json;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.layout.main$;
import views.html.utils.decodeLicense$;

/**
 * The uploaded licences (product, licensee, seats, validity) and, for users who may manage
 * licences, a delete button on each and the upload form (multipart field "license").
 */
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static index$ instance;

  private index$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderIndex(List<License> licenses) {
    boolean manage = RestrictAction.hasAllPermissions(new Permission[]{Permission.MANAGE_LICENSES_V2});
    List<Object> parts = new ArrayList<Object>();
    parts.add(format().raw("<table class=\"table\" id=\"licenses\">\n  <thead><tr><th>Product</th><th>Licensee</th><th>Seats</th><th>Valid from</th><th>Valid until</th><th></th></tr></thead>\n  <tbody>\n"));
    for (License license : licenses) {
      // The node holds only the pool type, the licence type and the evaluation flag, the only data
      // given to decodeLicense$; a licence without a type is sent as unknown.
      ObjectNode json = Json.newObject();
      json.put("seatPoolType", license.getSeatPoolType().name());
      json.put("type", license.getLicenseType() == null ? "unknown" : license.getLicenseType().name());
      json.put("evaluation", license.isEvaluation());
      parts.add(format().raw("    <tr><td>"));
      parts.add(decodeLicense$.MODULE$.renderLicense(json));
      parts.add(format().raw("</td><td>"));
      // A null licensee becomes an empty cell. The name is added as a plain value, so it is
      // escaped.
      parts.add(license.getLicensee() == null ? "" : license.getLicensee());
      // Seats and dates go into raw markup. Dates are formatted yyyy-MM-dd, and a missing date
      // leaves its cell empty.
      parts.add(format().raw("</td><td>" + license.getSeats() + "</td><td>" + date(license.getValidFrom()) + "</td><td>"
          + date(license.getValidUntil()) + "</td><td>"));
      if (manage) {
        // form() only opens the form element and the next part closes it, so the two must stay
        // together and in this order.
        parts.add(form(routes.Licenses.delete(license.getId()).url(), ""));
        parts.add(format().raw("<button type=\"submit\" class=\"btn btn-danger\">Delete</button></form>"));
      }
      parts.add(format().raw("</td></tr>\n"));
    }
    parts.add(format().raw("  </tbody>\n</table>\n"));
    if (manage) {
      // The multipart encoding is needed for the file input named license; the form is closed by
      // the next part.
      parts.add(form(routes.Licenses.upload().url(), " enctype=\"multipart/form-data\""));
      parts.add(format().raw("\n  <label for=\"license\">License file</label>\n  <input type=\"file\" id=\"license\" name=\"license\">\n  <button type=\"submit\" class=\"btn btn-primary\">Upload</button>\n</form>\n"));
    }
    return main$.instance.renderLayout(Constants.LICENSES_TITLE, new String[0], html(parts.toArray()));
  }

  private static String date(Date date) {
    // Creates a new SimpleDateFormat per call, since that class is not thread-safe and must not be
    // shared across requests.
    return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
  }

  private Html form(String url, String attributes) {
    // attributes is inserted raw right after the action's closing quote, so it needs a leading
    // space, as the upload call passes it. The URL is added as a plain value and is escaped.
    return html(new Object[]{format().raw("<form method=\"POST\" action=\""), url, format().raw("\"" + attributes + ">"),
        _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader())))});
  }

  private Html html(Object[] parts) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render(Object licenses) {
    // Unchecked cast for the generic Template1 entry; a non-List argument throws
    // ClassCastException.
    return renderIndex((List<License>) licenses);
  }

  static {
    new index$();
  }
}
