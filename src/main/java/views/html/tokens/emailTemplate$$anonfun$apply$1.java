/*
 * Builds the inner body of the send-token form. The body holds a CSRF hidden field for the current
 * request, a hidden token field, a required email input that accepts several addresses, and a
 * read-only message textarea. Below these comes either a Send button or a link to the settings
 * page. The outer form in emailTemplate$ takes this body as a zero-argument function and runs it
 * to fill its contents. Both choices read Setting flags at render time, so the output follows
 * configuration and nothing is stored here.
 */
package views.html.tokens;

import controllers.routes;

import models.Setting;

import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;

/**
 * Body function handed to the form helper; it keeps no fields, so each call renders afresh from
 * Setting and the current request.
 */
public final class emailTemplate$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Joins the raw fragments and displayed values, in order, into one Html. The textarea gets
     * style="display:none" only when Setting.isUseZTMailService() is true; otherwise
     * BoxedUnit.UNIT is displayed, which adds nothing. Bracketed markers such as [[token]],
     * [[token2]] and [[adminEmail]] are emitted literally and are not filled in here. The CSRF
     * token comes from the request header in scope through PlayMagicForJava, so this must run
     * while a request is being handled. If Setting.isMailServiceConfigured() is false, a red note
     * linking to SettingsController.index replaces the Send button.
     */
    public final Html renderHtml() {
        return emailTemplate$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{emailTemplate$.MODULE$.format().raw("\n  "), emailTemplate$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), emailTemplate$.MODULE$.format().raw("\n  "), emailTemplate$.MODULE$.format().raw("<div class=\"alert alert-error hide\"></div>\n  <input type=\"hidden\" name=\"token\" value=\"[[token2]]\"/>\n  <input type=\"email\" name=\"email\" placeholder=\"Enter recipient(s) email address...\" class=\"span4\" required multiple/>\n  <textarea name=\"content\" class=\"span4\" rows=\"6\" required readonly=\"readonly\" "), emailTemplate$.MODULE$._display_(Setting.isUseZTMailService() ? emailTemplate$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{emailTemplate$.MODULE$.format().raw("style=\"display:none\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), emailTemplate$.MODULE$.format().raw(">Hi!\n\nYour activation Group URL is: [[token]].\n\nPlease activate your product using this token. Do not share this token with other users.\n\nThis email has been delivered from a send-only address. Please do not reply to this message. If you have any questions, please contact your License Server administrator at [[adminEmail]].\n\nWith regards,\nYour Acme License Server.\n  </textarea>\n  "), emailTemplate$.MODULE$._display_(Setting.isMailServiceConfigured() ? emailTemplate$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{emailTemplate$.MODULE$.format().raw("\n    "), emailTemplate$.MODULE$.format().raw("<button class=\"btn btn-primary\" type=\"submit\"><img src=\""), emailTemplate$.MODULE$._display_(routes.Assets.at("images/preloader-white.gif"), ManifestFactory$.MODULE$.classType(Html.class)), emailTemplate$.MODULE$.format().raw("\" class=\"preloader\" /> Send</button>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : emailTemplate$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{emailTemplate$.MODULE$.format().raw("\n    "), emailTemplate$.MODULE$.format().raw("<span class=\"red\">Mail Service not configured. Please head over to the\n    <a href=\'"), emailTemplate$.MODULE$._display_(routes.SettingsController.index(), ManifestFactory$.MODULE$.classType(Html.class)), emailTemplate$.MODULE$.format().raw("\'>configuration page</a> for setup.</span>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class))), emailTemplate$.MODULE$.format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Function0 entry point used by the form helper; it returns the rendered Html as an Object.
     */
    @Override
    public final Object apply() {
        return this.renderHtml();
    }
}
