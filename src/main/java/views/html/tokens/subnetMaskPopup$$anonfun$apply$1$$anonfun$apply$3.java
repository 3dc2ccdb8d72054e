/*
 * Turns one (token, index) pair from an access group's token list into form controls for that
 * token. These are a hidden id, an enable checkbox, a restrict checkbox, and a maxUsers number
 * input with an error slot. It is mapped over the filtered pairs by
 * subnetMaskPopup$$anonfun$apply$1. It reads the group id through that outer function to build the
 * data-simple-id attribute, for example checkbox-<product>-<groupId>.
 */
package views.html.tokens;

import models.AccessToken;

import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Renders the controls for one token at position index. The id, active and maxUsers fields all use
 * the same index, so the three values for one token are grouped under one index. token.getProduct()
 * must be non-null.
 */
public final class subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$3 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing body function, read only for its group field.
     */
    private final subnetMaskPopup$$anonfun$apply$1 outer;

    public final Html renderToken(Tuple2<AccessToken, Object> tuple) {
        if (tuple != null) {
            AccessToken token = tuple._1();
            // The index is the token's position in group.getTokens(), read unboxed from the pair.
            // Example: the third token gets index 2, so its fields are named tokens[2].id,
            // tokens[2].active and tokens[2].maxUsers.
            int index = tuple._2$mcI$sp();
            // An active token's enable checkbox is rendered checked and disabled. The restrict
            // checkbox is checked when hasMaxUsersRestriction() is true. The maxUsers input is
            // disabled unless the token both has a restriction and is active, so an inactive token
            // with a restriction shows a disabled number field. Browsers do not submit disabled
            // controls, so those fields are left out of the posted form. The attributes min 0, max
            // 999999 and maxlength 6 limit only browser input. The error div's name ends in
            // maxUsers-error, matching the input's name.
            return subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("\n        "), subnetMaskPopup$.MODULE$.format().raw("<input type=\"hidden\" name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(index)), subnetMaskPopup$.MODULE$.format().raw("].id\" value=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" />\n        <div class=\"control-group\">\n          <div>\n            <label class=\"checkbox\">\n              <strong>\n                <input\n                  type=\"checkbox\"\n                  data-tokenid=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-shortproductname=\""), subnetMaskPopup$.MODULE$._display_(token.getProduct().getShortName()), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-longproductname=\""), subnetMaskPopup$.MODULE$._display_(token.getProduct().getProductName()), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-product=\""), subnetMaskPopup$.MODULE$._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-simple-id=\"checkbox-"), subnetMaskPopup$.MODULE$._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("-"), subnetMaskPopup$.MODULE$._display_(this.outer.group.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\"\n                  class=\"enable-token\"\n                  "), subnetMaskPopup$.MODULE$._display_(token.isActive() ? subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("checked=\"checked\" disabled")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\n                  "), subnetMaskPopup$.MODULE$.format().raw("name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(index)), subnetMaskPopup$.MODULE$.format().raw("].active\" />\n                Enable "), subnetMaskPopup$.MODULE$._display_(token.getProduct().getProductName()), subnetMaskPopup$.MODULE$.format().raw(" "), subnetMaskPopup$.MODULE$.format().raw("seats\n              </strong>\n            </label>\n          </div>\n          <div style=\"padding-left: 20px ;\">\n            <label class=\"checkbox\">\n              <input type=\"checkbox\" data-tokenid=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" "), subnetMaskPopup$.MODULE$._display_(token.hasMaxUsersRestriction() ? subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("checked=\"checked\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw(" "), subnetMaskPopup$.MODULE$.format().raw("class=\"restrict-token\"> Restrict to\n            </label>\n            <span class=\"help-inline\">\n              <input type=\"number\" data-tokenid=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(index)), subnetMaskPopup$.MODULE$.format().raw("].maxUsers\" class=\"input-mini\" required=\"true\"\n                value=\""), subnetMaskPopup$.MODULE$._display_(token.getMaxUsers(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" min=\"0\" max=\"999999\" maxlength=\"6\"\n                "), subnetMaskPopup$.MODULE$._display_(token.hasMaxUsersRestriction() && token.isActive() ? BoxedUnit.UNIT : subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{subnetMaskPopup$.MODULE$.format().raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("> users.\n            </span>\n            <div class=\"alert alert-error hide\" name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(index)), subnetMaskPopup$.MODULE$.format().raw("].maxUsers-error\" style=\"margin-top:10px\"></div>\n          </div>\n        </div>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            // A null pair matches no pattern, so it raises scala.MatchError; the filter in apply$2
            // removes nulls before this point.
            throw new MatchError(tuple);
        }
    }

    @Override
    public final Object apply(Object v1) {
        // Casts the element to the pair type; an element that is not a Tuple2 raises
        // ClassCastException.
        return this.renderToken((Tuple2)v1);
    }

    /**
     * throw null raises a NullPointerException when outer is null, so after construction outer
     * always refers to the enclosing body.
     */
    public subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$3(subnetMaskPopup$$anonfun$apply$1 outer) {
        super();
        if(outer == null) {
            throw null;
        } else {
            this.outer = outer;
        }
    }
}
