/*
 * Builds the body of the IP address filtering form for one access group. It holds a CSRF field,
 * the hidden group id and name, a subnet-restriction checkbox with its text input, the controls
 * for each token, and a Save button. subnetMaskPopup$.renderPopup creates this function around the
 * group and hands it to the form helper. The token list is paired with indices, null pairs are
 * dropped by apply$2, and each remaining pair is rendered by apply$3, which reads the group back
 * through its outer reference.
 */
package views.html.tokens;

import models.AccessGroup;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;

public final class subnetMaskPopup$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Group being edited. This body reads it, and each token's renderer reads it through its outer
     * reference.
     */
    public final AccessGroup group;

    public final Html renderHtml() {
        // The subnet checkbox is checked, and the text input left enabled, only when
        // group.hasSubnetMask() is true; otherwise the input gets disabled="disabled".
        // zipWithIndex runs before the filter, so indices remain list positions. With tokens [a,
        // null, b], b keeps index 2 and index 1 is never emitted. An empty token list produces no
        // token controls. The Save button has no type attribute, so by HTML default it also
        // submits the form after its click script runs.
        return subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("\n      "), subnetMaskPopup$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), subnetMaskPopup$.MODULE$.format().raw("\n      "), subnetMaskPopup$.MODULE$.format().raw("<input type=\"hidden\" name=\"id\" value=\""), subnetMaskPopup$.MODULE$._display_(this.group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" />\n      <input type=\"hidden\" name=\"name\" value=\""), subnetMaskPopup$.MODULE$._display_(this.group.getName()), subnetMaskPopup$.MODULE$.format().raw("\" />\n      <div class=\"control-group\">\n        <div class=\"alert alert-error hide\" name=\"-error\"></div>\n        <label class=\"checkbox\">\n          <input type=\"checkbox\" class=\"restrict-subnet\" "), subnetMaskPopup$.MODULE$._display_(this.group.hasSubnetMask() ? subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("checked=\"checked\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw(">\n          Restrict to users within this IP address range:\n        </label>\n        <br/>\n        <input type=\"text\" name=\"subnetMask\" class=\"input-medium\" value=\""), subnetMaskPopup$.MODULE$._display_(this.group.getSubnetMask()), subnetMaskPopup$.MODULE$.format().raw("\"\n          required=\"true\"\n          "), subnetMaskPopup$.MODULE$._display_(this.group.hasSubnetMask() ? BoxedUnit.UNIT : subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw(">\n        <span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n        <div class=\"alert alert-error hide\" name=\"subnetMask-error\" style=\"margin-top:10px\"></div>\n      </div>\n      "), subnetMaskPopup$.MODULE$._display_(((scala.collection.TraversableLike) ((scala.collection.IterableLike) JavaConversions$.MODULE$.asScalaBuffer(this.group.getTokens())).zipWithIndex(Buffer$.MODULE$.canBuildFrom())).withFilter(new subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$2(this)).map(new subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$3(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\n      "), subnetMaskPopup$.MODULE$.format().raw("<div class=\"actions\" align=\"right\"><button class=\"btn btn-primary\" onclick=\"$(document).click();\">Save</button></div>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        return this.renderHtml();
    }

    /**
     * The group is stored without a check; a null group fails when renderHtml calls its getters.
     */
    public subnetMaskPopup$$anonfun$apply$1(AccessGroup group) {
        super();
        this.group = group;
    }
}
