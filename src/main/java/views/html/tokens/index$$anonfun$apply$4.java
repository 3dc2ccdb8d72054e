/*
 * Renders one table row per active access group, called by renderPage on each (group, index) pair.
 * The row shows the group's name with an inline rename form, its URL with a clipboard control,
 * per-token product labels and user counts, license type, creation date, IP filter, and action
 * buttons for sending, configuring, regenerating and deleting. Nested functions fill the rename
 * form, the product and count cells, and the regeneration dialog, and the two token cells walk the
 * group's token list in the same order. Routes for the forms and links are built from the group
 * id.
 */
package views.html.tokens;

import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.MiscUtil;

import controllers.routes;

import java.util.Objects;

import models.AccessGroup;

import play.mvc.Http;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import views.html.helper.form$;
import views.html.utils.clipboard$;
import views.html.utils.confirmLink$;
import views.html.utils.dateInWords$;

/**
 * Holds no per-row state; renderPage creates a new instance for each page render.
 */
public final class index$$anonfun$apply$4 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   /**
    * Sets the rename form's CSS class to form-inline.
    */
   private static Symbol classKey = Symbol$.MODULE$.apply("class");
   /**
    * The "POST" symbol handed to the confirm-link template, together with the delete route, the
    * confirmation question, the button attributes and a red remove icon.
    */
   private static Symbol postKey = Symbol$.MODULE$.apply("POST");

   /**
    * Builds the cells in order: name and URL, product, license type, creation date, user count
    * with IP filter, actions. The group id, unboxed from Long, keys the rename, IP-restriction
    * popup, regenerate and delete routes, so a null id fails the render. The name is written
    * escaped into data-groupname and the title, while the visible text uses the chart form of the
    * name. The creation date appears both formatted and in words, and the IP filter shows the
    * subnet mask when the group has one and "Any IP" otherwise.
    */
   public final Html renderGroupRow(Tuple2<AccessGroup, Object> entry) {
      // A null pair throws MatchError instead of rendering a row.
      if(entry != null) {
         // The token list is walked twice, by the product-label and user-count functions; both
         // skip inactive tokens, so the nth line in the Product cell and the nth line in Total
         // Users belong to the same token. The openRightAway class is added only when the flash
         // holds sendTokenId and its value equals the id as a string: a flash value of "7" marks
         // the group with id 7 and no other. The URL span and the send button's data-token-url
         // both use the same group URL, and the button's admin email comes from the activation
         // data.
         AccessGroup group = entry._1();
         // The send button opens right away when the flash scope names this group.
         return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n            "), index$.MODULE$.format().raw("<tr data-groupname=\""), index$.MODULE$._display_(group.getName()), index$.MODULE$.format().raw("\">\n              <td class=\"name-url\">\n                <div class=\"inline-editable\">\n                  <span class=\"readonly\">\n                    <strong><span data-role=\"name\" title=\""), index$.MODULE$._display_(group.getName()), index$.MODULE$.format().raw("\" id=\"group-name-"), index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">\n                      "), index$.MODULE$._display_(group.getNameForCharts()), index$.MODULE$.format().raw("\n                    "), index$.MODULE$.format().raw("</span></strong>\n                    <a href=\"#edit\" class=\"edit\"><i class=\"icon-pencil\"></i></a>\n                    <br />\n                    <span class=\"second-row group-url\" id=\"group-url-"), index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">"), index$.MODULE$._display_(MiscUtil.getGroupUrl(group)), index$.MODULE$.format().raw("</span>\n                    "), index$.MODULE$._display_(clipboard$.INSTANCE.renderClipboard(group, "cursor: pointer ; margin-left: 5px ;", Predef$.MODULE$.boolean2Boolean(false))), index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("</span>\n                  "), index$.MODULE$._display_(form$.MODULE$.apply(routes.AccessTokens.ajaxUpdateName(Predef$.MODULE$.Long2long(group.getId())), Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classKey), "form-inline")}), new index$$anonfun$apply$4$$anonfun$apply$5(this, group))), index$.MODULE$.format().raw("\n                "), index$.MODULE$.format().raw("</div>\n              </td>\n\n              <td class=\"product\" data-groupid=\""), index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" style=\"font-weight: bold\">\n                "), index$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(group.getTokens())).map(new index$$anonfun$apply$4$$anonfun$apply$6(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n              "), index$.MODULE$.format().raw("</td>\n\n              <td class=\"license-type\">\n                <strong>"), index$.MODULE$._display_(group.getLicenseTypeText()), index$.MODULE$.format().raw("</strong>\n              </td>\n\n              <td class=\"creation-date\">\n                <strong class=\"no-wrap\">"), index$.MODULE$._display_(DateUtil.formatDate(group.getCreatedAt())), index$.MODULE$.format().raw("</strong>\n                <br/>\n                <span class=\"second-row\">"), index$.MODULE$._display_(dateInWords$.MODULE$.renderDate(group.getCreatedAt())), index$.MODULE$.format().raw("</span>\n              </td>\n\n              <td class=\"user-count\">\n                "), index$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(group.getTokens())).map(new index$$anonfun$apply$4$$anonfun$apply$7(this, group), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                "), index$.MODULE$.format().raw("<!-- open the ip restrictions popup dialog -->\n                <span id=\"subnetMask_"), index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">"), index$.MODULE$._display_(group.hasSubnetMask()?index$.MODULE$._display_(index$.MODULE$._display_(group.getSubnetMask())):index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("Any IP")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("</span>\n              </td>\n\n              <td class=\"actions\">\n                <button class=\"btn sendToken "), index$.MODULE$._display_(JavaConversions$.MODULE$.mapAsScalaMap(Http.Context.Implicit.flash()).contains("sendTokenId") && Objects.equals(Http.Context.Implicit.flash().get("sendTokenId"), group.getId().toString())?index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("openRightAway")})), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\"\n                  data-token-url=\""), index$.MODULE$._display_(MiscUtil.getGroupUrl(group)), index$.MODULE$.format().raw("\"\n                  data-admin-email=\""), index$.MODULE$._display_(ActivationStore.getActivationData().getEmail()), index$.MODULE$.format().raw("\"\n                  rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Send to Users\"><i class=\"icon-envelope\"></i>\n                </button>\n\n                <button data-simple-id=\"configure-ip-filter-"), index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" class=\"btn uniquesButtton\" rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Edit group configuration\"\n                  data-url=\""), index$.MODULE$._display_(routes.AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.Long2long(group.id)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\"\n                >\n                  <i class=\"icon-wrench\"></i>\n               \t</button>\n\n                <button class=\"btn big deactivation\" rel=\"tooltip\" data-placement=\"bottom\"\n                  data-original-title=\"Regenerate Secret Token\">\n                  <i class=\"icon-refresh green\"></i>\n                </button>\n\n                <div class=\"hide fade\" tabindex=\"-1\" role=\"dialog\"\n                  aria-hidden=\"true\" style=\"display: none\">\n                  "), index$.MODULE$._display_(form$.MODULE$.apply(routes.AccessTokens.regenerate(Predef$.MODULE$.Long2long(group.id)), Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new index$$anonfun$apply$4$$anonfun$apply$9(this))), index$.MODULE$.format().raw("\n                "), index$.MODULE$.format().raw("</div>\n\n                "), index$.MODULE$._display_(confirmLink$.MODULE$.renderLink(routes.AccessTokens.delete(Predef$.MODULE$.Long2long(group.id)).toString(), "Are you sure you want to delete this Group?", postKey, index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                    "), index$.MODULE$.format().raw("class=\"btn big\" rel=\"tooltip\"\n                    data-original-title=\"Delete group\"\n                    data-placement=\"bottom\" ")})), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("<i class=\"icon-remove red\"></i>")})), ManifestFactory$.MODULE$.classType(Html.class)))), index$.MODULE$.format().raw("\n            "), index$.MODULE$.format().raw("</td>\n            </tr>\n          ")})), ManifestFactory$.MODULE$.classType(Html.class));
      } else {
         throw new MatchError(entry);
      }
   }

   /**
    * Casts to a pair; renderPage supplies (group, index) pairs from zipWithIndex.
    */
   @Override
   public final Object apply(Object o) {
      return this.renderGroupRow((Tuple2)o);
   }
}
