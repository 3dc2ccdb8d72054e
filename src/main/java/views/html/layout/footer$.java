/*
 * Renders the page footer with the running server's version, placing the escaped version string
 * between two fixed markup pieces. It takes no arguments, and its one instance is created in the
 * static initializer.
 */
package views.html.layout;

import com.talnolio.ls.commons.Version;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * Page footer with the server version, shared by the main and simple layouts.
 */
public final class footer$ extends BaseScalaTemplate<Html, Format<Html>> implements Template0 {
  /**
   * The private constructor sets this, and that constructor runs only in the static initializer.
   */
  public static footer$ instance;

  private footer$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderFooter() {
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        format().raw("<footer class=\"footer\">\n  <div class=\"container\">\n    <p>License Server "),
        _display_(Version.getCurrentVersion()),
        format().raw("</p>\n  </div>\n</footer>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public Object render() {
    return renderFooter();
  }

  static {
    new footer$();
  }
}
