/*
 * Renders the LDAP settings page as a Twirl template singleton. When LdapController.showLdap() is
 * true, the page is wrapped in the main layout with the title LDAP and a one-element array holding
 * "ldap". It sets LS.routes.saveGroup for the page's scripts and lists domains through the
 * per-domain panel and user-list functions. The render, renderList and asFunction paths all reach
 * renderDomains through the instance field set during class loading.
 */
package views.html.ldap;

import controllers.LdapController;
import controllers.routes;

import java.util.List;

import models.LdapDomain;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.layout.main$;

public final class index$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  private index$() {
    super(HtmlFormat$.MODULE$);
    // The static field is assigned here, so instance is usable once the class initializer has run.
    instance = this;
  }

  private Object getInstance() {
    return instance;
  }

  public Html renderDomains(final List<LdapDomain> domains) {
    // showLdap is checked on every render; when it is false the branch yields BoxedUnit.UNIT,
    // which Twirl's _display_ renders as nothing. With at least one domain, the list is mapped
    // twice in order: first into visible accordion panels, then into user lists inside a
    // display:none div. For example, two domains give two panels and two hidden lists. With zero
    // domains a message asks for a domain to be added instead. The Add LDAP Domain button appears
    // in both cases, and a null list throws on size().
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"), _display_(LdapController.showLdap() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"), _display_(main$.instance.renderLayout("LDAP", Predef$.MODULE$.wrapRefArray(new String[]{"ldap"}), _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<script>\n    LS.routes.saveGroup = \""), _display_(routes.LdapController.saveGroup(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\";\n  </script>\n  <h2>LDAP</h2>\n  "), _display_(domains.size() > 0 ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "), format().raw("<div class=\"accordion\" id=\"accordion2\">\n    "), _display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(domains)).map(new index$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), format().raw("</div>\n  <div style=\"display: none;\">\n    "), _display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(domains)).map(new index$$anonfun$apply$2(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), format().raw("</div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "), format().raw("<p>No LDAP domains have been configured.<br/>\n      Add a domain to begin configuring LDAP users.</p>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n  "), format().raw("<a href=\""), _display_(routes.LdapController.add(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" class=\"btn btn-primary\">Add LDAP Domain</a>\n")})), ManifestFactory$.MODULE$.classType(Html.class)))), format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderList(final List<LdapDomain> domains) {
    return renderDomains(domains);
  }

  public Function1<List<LdapDomain>, Html> asFunction() {
    // Each call returns a new function object; it holds no state and renders through the shared
    // instance.
    return new index$$anonfun$f$1();
  }

  public index$ self() {
    return this;
  }

  @Override
  public Object render(final Object domains) {
    // The argument is cast, so anything other than a List of domains fails with
    // ClassCastException.
    return renderList((List<LdapDomain>)domains);
  }

  public static index$ instance;

  static {
    // Constructed for its side effect: the constructor assigns instance, which renderDomain and
    // renderUsers rely on.
    new index$();
  }
}
