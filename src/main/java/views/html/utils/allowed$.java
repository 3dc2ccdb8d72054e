/*
 * Renders a piece of HTML only when RestrictAction.hasAnyPermission accepts the given permissions;
 * otherwise only the surrounding newlines are output. Content arrives as a thunk. The Html-taking
 * entry points wrap their argument in a constant thunk, and asFunction exposes the same logic as a
 * curried function.
 */
package views.html.utils;

import com.talnolio.ls.security.RestrictAction;

import models.Permission;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

public final class allowed$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {

  public Html renderIfAllowed(Permission[] permissions, Function0<Html> content) {
    // The thunk is invoked only inside the true branch, so the content is never built when the
    // check fails. The false branch yields BoxedUnit, which _display_ renders as empty output.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(RestrictAction.hasAnyPermission(permissions) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n"), _display_(content.apply()), format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderIfAllowedHtml(Permission[] permissions, Html content) {
    // Content that is already rendered is wrapped to fit the thunk parameter. Here the check only
    // decides whether that content is emitted, not whether it is computed.
    return renderIfAllowed(permissions, new allowed$$anonfun$render$1(content));
  }

  public Function1<Permission[],Function1<Function0<Html>,Html>> asFunction() {
    return new allowed$$anonfun$f$1();
  }

  public allowed$ self() {
    return this;
  }

  // Returns the singleton instance.
  private Object moduleInstance() {
    return INSTANCE;
  }

  @Override
  public Object render(Object permissions, Object content) {
    return renderIfAllowedHtml((Permission[]) permissions, (Html) content);
  }

  private allowed$() {
    super(HtmlFormat$.MODULE$);
    INSTANCE = this;
  }
  public static allowed$ INSTANCE;
  static {
    INSTANCE = new allowed$();
  }
}
