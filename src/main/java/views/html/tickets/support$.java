/*
 * Renders the support page with the server version and a download link for each log file name.
 * Links and names are escaped with users$.escape because the list is joined into one raw fragment;
 * an empty list gives an empty ul. The body is joined by settingsForm$.html, with no form around
 * it.
 */
package views.html.tickets;

import com.talnolio.ls.Constants;
import com.talnolio.ls.commons.Version;

import controllers.routes;

import java.util.List;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;

import views.html.layout.main$;
import views.html.settings.users$;
import views.html.utils.settingsForm$;

/**
 * What to send with a support request: the server version and its log files.
 */
public final class support$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static support$ instance;

  private support$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderSupport(List<String> logFiles) {
    StringBuilder rows = new StringBuilder();
    for (String name : logFiles) {
      // Each file is served through Tickets.serveFile, with its name as the parameter.
      rows.append("    <li><a href=\"").append(users$.escape(routes.Tickets.serveFile(name).url())).append("\">")
          .append(users$.escape(name)).append("</a></li>\n");
    }
    return main$.instance.renderLayout(Constants.SUPPORT_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), settingsForm$.MODULE$.html(
        format().raw("<div class=\"boxed\">\n  <p>When you contact support, please include the License Server version ("),
        _display_(String.valueOf(Version.getCurrentVersion())),
        format().raw(") and the log files below.</p>\n  <ul>\n" + rows + "  </ul>\n</div>\n")));
  }

  @Override
  public Object render(Object logFiles) {
    return renderSupport((List<String>) logFiles);
  }

  static {
    new support$();
  }
}
