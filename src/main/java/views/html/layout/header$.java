/*
 * Renders the top navigation bar for a page title. renderHeader lays out the brand link and one
 * list entry per section through renderItem, and decides from the title which entry is active.
 * Dashboard, Licenses, Groups, Users and Support compare the title to their own constant, while
 * Analytics and Configuration ask ViewHelper whether the title belongs to their section. The
 * static initializer creates the single instance.
 */
package views.html.layout;

import com.talnolio.ls.Constants;
import com.talnolio.ls.util.ViewHelper;

import controllers.routes;

import play.api.mvc.Call;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * Top navigation bar of the main layout; the entry of the current page's section is active.
 */
public final class header$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  /**
   * The private constructor sets this, and that constructor is called only from the static
   * initializer.
   */
  public static header$ instance;

  private header$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  /**
   * title must not be null, since title.equals would throw NullPointerException. Log out is always
   * passed false, so it is never marked active.
   */
  public Html renderHeader(String title) {
    // Route calls are written as their URLs. The Users link passes an empty string, and the
    // Analytics link fills all three history arguments with the route's own default-value methods.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("<div class=\"navbar navbar-inverse navbar-static-top\">\n  <div class=\"navbar-inner\">\n    <div class=\"container\">\n      <a class=\"brand\" href=\""),
        _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\"><img src='"),
        _display_(routes.Assets.at("images/zt_logo@2x.png"), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n      <ul class=\"nav\">\n"),
        renderItem(Constants.DASHBOARD_TITLE, routes.Dashboard.index(), title.equals(Constants.DASHBOARD_TITLE)),
        renderItem(Constants.LICENSES_TITLE, routes.Licenses.index(), title.equals(Constants.LICENSES_TITLE)),
        renderItem(Constants.GROUPS_TITLE, routes.AccessTokens.index(), title.equals(Constants.GROUPS_TITLE)),
        renderItem(Constants.USERS_TITLE, routes.RebelUsers.users(""), title.equals(Constants.USERS_TITLE)),
        renderItem("Analytics", routes.Events.history(routes.Events.history$default$1(), routes.Events.history$default$2(), routes.Events.history$default$3()), ViewHelper.isReportSection(title)),
        renderItem("Configuration", routes.SettingsController.index(), ViewHelper.isSettingsSection(title)),
        format().raw("      </ul>\n      <ul class=\"nav pull-right\">\n"),
        renderItem(Constants.SUPPORT_TITLE, routes.Tickets.support(), title.equals(Constants.SUPPORT_TITLE)),
        renderItem("Log out", routes.Application.logout(), false),
        format().raw("      </ul>\n    </div>\n  </div>\n</div>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * An active entry gets class active on its li. The name is escaped by _display_, while the
   * indentation and tags are raw.
   */
  private Html renderItem(String name, Call call, boolean active) {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw(active ? "        <li class=\"active\"><a href=\"" : "        <li><a href=\""),
        _display_(call, ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\">"), _display_(name), format().raw("</a></li>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render(Object title) {
    // Generic Template1 entry; a non-String title throws ClassCastException.
    return renderHeader((String) title);
  }

  static {
    new header$();
  }
}
