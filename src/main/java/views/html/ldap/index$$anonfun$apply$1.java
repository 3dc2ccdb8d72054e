/*
 * Renders one LDAP domain as a collapsible accordion panel for the LDAP index page. The index maps
 * this function over its domain list, so each call returns the Html for one domain. Every part is
 * built through the index template instance, so it shares that template's HTML format and
 * escaping. The panel heading holds links to configure the domain, to delete it after a
 * confirmation, and to show its users; the body embeds the ldapGroups view for the domain.
 */
package views.html.ldap;

import com.talnolio.ls.service.LdapService;

import controllers.routes;

import models.LdapDomain;
import models.LicenseServerUser;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.utils.confirmLink$;

public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
  public final Html renderDomain(final LdapDomain domain) {
    // The domain id ties the markup together: it appears in the panel's data-id, in the users
    // link's data-id (matching the hidden domainUsersList_ block the index renders), and in the
    // collapse target. The toggle's href uses domain.id while the body's id uses domain.getId(),
    // and the panel opens only when both give the same value; for example, 7 gives #collapse7 and
    // collapse7. Long2long unboxes the id for the routes, so a null id throws
    // NullPointerException. Each panel calls countWithDomain and LdapService.forDomain for its own
    // domain.
    return index$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.instance.format().raw("\n      "), index$.instance.format().raw("<div class=\"accordion-group\" data-id=\""), index$.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\">\n        <div class=\"accordion-heading\">\n          <div class=\"pull-right\">\n            <a href=\""), index$.instance._display_(routes.LdapController.configure(Predef$.MODULE$.Long2long(domain.id)), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\" class=\"act act-primary\">Configuration</a>\n            "), index$.instance._display_(confirmLink$.MODULE$.renderLink(routes.LdapController.delete(Predef$.MODULE$.Long2long(domain.id)).toString(), "Are you sure you want to delete this LDAP Domain?", postMethod, index$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.instance.format().raw("class=\"act act-primary\"")})), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.instance.format().raw("Delete")})), ManifestFactory$.MODULE$.classType(Html.class)))), index$.instance.format().raw("\n            "), index$.instance.format().raw("<a href=\"#\" class=\"domainUsers act act-primary\" data-id=\""), index$.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\">"), index$.instance._display_(LicenseServerUser.countWithDomain(domain), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw(" "), index$.instance.format().raw("user(s)</a>\n          </div>\n          <a class=\"accordion-toggle collapsed\" data-toggle=\"collapse\" data-parent=\"#accordion2\" href=\"#collapse"), index$.instance._display_(domain.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\">\n            <i class=\"icon-caret-down x-big pull-left\"></i>\n            <i class=\"icon-caret-right x-big pull-left collapsed\"></i>\n            <h4>"), index$.instance._display_(domain.getName()), index$.instance.format().raw("</h4>\n          </a>\n        </div>\n        <div id=\"collapse"), index$.instance._display_(domain.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\" class=\"accordion-body collapse\">\n          <div class=\"accordion-inner\">\n            <div class=\"boxed with-table\">\n              <div class=\"boxed-header\">\n                <h3>Groups</h3>\n              </div>\n              <div class=\"ldapGroups\" data-domain-id=\""), index$.instance._display_(domain.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.instance.format().raw("\">\n                <!-- render the ldapGroups sub-view -->\n                "), index$.instance._display_(ldapGroups$.MODULE$.apply(domain, LdapService.forDomain(domain))), index$.instance.format().raw("\n              "), index$.instance.format().raw("</div>\n            </div>\n\n          </div>\n        </div>\n      </div>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object v1) {
    return renderDomain((LdapDomain)v1);
  }

  /**
   * Passed to confirmLink as the request method for the delete link; shared by every instance of
   * this function.
   */
  private static Symbol postMethod;
  
  static {
    // Set once when the class loads, before any domain is rendered.
    postMethod = Symbol$.MODULE$.apply("POST");
  }
  
  public static final long serialVersionUID = 0;
}
