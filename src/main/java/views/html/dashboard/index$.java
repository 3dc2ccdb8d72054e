/*
 * Renders the dashboard body from a list of licences and hands it to the main layout.
 * renderDashboard collects fixed markup and plain values in order into one list. html() displays
 * that list as a single Html, and the result becomes the layout's content. The static initializer
 * builds the one instance that the static index.render calls, and the Template1 render entry
 * delegates to the same renderer.
 */
package views.html.dashboard;

import com.talnolio.ls.Constants;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.licensing.LicenseType;

import controllers.routes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import models.License;
import models.SeatPoolType;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

/**
 * Dashboard: the version notice when a newer server is required, then the seats in use of each
 * seat pool and licence type that has a licence, or a link to upload the first licence.
 */
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  /**
   * Holds the one instance. Only the static initializer runs the private constructor that assigns
   * it, so it is set once the class has loaded.
   */
  public static index$ instance;

  private index$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderDashboard(List<License> licenses) {
    List<Object> parts = new ArrayList<Object>();
    // The version notice does not depend on the licence list, so it appears on empty and non-empty
    // dashboards alike.
    if (!Version.isCompatible()) {
      parts.add(format().raw("<div class=\"alert\">A newer License Server version is required: <a href=\""));
      // The URL and version values are added as plain objects, not through raw(), so html()
      // escapes them; only the fixed markup goes in unescaped.
      parts.add(Version.getDownloadUrl());
      parts.add(format().raw("\">download version "));
      parts.add(Version.requiredVersion);
      parts.add(format().raw("</a>. This is version "));
      parts.add(Version.getCurrentVersion());
      parts.add(format().raw(".</div>\n"));
    }
    if (licenses.isEmpty()) {
      parts.add(format().raw("<p>No licenses yet. <a href=\""));
      parts.add(_display_(routes.Licenses.index(), ManifestFactory$.MODULE$.classType(Html.class)));
      parts.add(format().raw("\">Upload a license</a> to hand out seats.</p>\n"));
    } else {
      // Holds the pool/type keys already shown, in first-seen order.
      Set<String> pools = new LinkedHashSet<String>();
      parts.add(format().raw("<table class=\"table\" id=\"seats\">\n  <thead><tr><th>Product</th><th>License type</th><th>Seats in use</th><th>Seats</th></tr></thead>\n  <tbody>\n"));
      for (License license : licenses) {
        SeatPoolType pool = license.getSeatPoolType();
        LicenseType type = license.getLicenseType();
        // Licences without a type are skipped, and add() returns false for a key already present,
        // so each pool/type pair gives exactly one row. Example: licences (P, T), (P, T), (P, U)
        // yield rows P/T and P/U. If no licence has a type, the table body is empty.
        if (type != null && pools.add(pool + "/" + type)) {
          parts.add(format().raw("    <tr><td>"));
          parts.add(pool.getDescription());
          parts.add(format().raw("</td><td>"));
          parts.add(type.getName());
          // The counts come from static License queries by type and pool, not from the licence in
          // hand; being numbers, they are concatenated straight into the raw markup.
          parts.add(format().raw("</td><td>" + License.getUsedSeatsCount(type, pool) + "</td><td>"
              + License.getTotalSeatsCount(type, pool) + "</td></tr>\n"));
        }
      }
      parts.add(format().raw("  </tbody>\n</table>\n"));
    }
    // Passes the dashboard title constant, the same constant the header compares to mark its
    // Dashboard entry active.
    return main$.instance.renderLayout(Constants.DASHBOARD_TITLE, new String[0], html(parts.toArray()));
  }

  private Html html(Object[] parts) {
    // Wraps the parts array in a Scala Seq and displays it as one Html; Html parts pass through
    // unchanged, other values are escaped.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render(Object licenses) {
    // Unchecked cast for the generic Template1 entry; an argument that is not a List fails here
    // with ClassCastException.
    return renderDashboard((List<License>) licenses);
  }

  static {
    new index$();
  }
}
