/*
 * Renders the outgoing mail settings form from the stored Setting values on every call; the caller
 * passes no arguments. Each field name matches a Setting key name. SSL and TLS are stored as
 * strings and are ticked only when they parse as true, so a missing or malformed value shows
 * unchecked.
 */
package views.html.settings;

import com.talnolio.ls.Constants;

import controllers.routes;

import models.Setting;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;

import scala.Predef$;

import views.html.layout.main$;
import views.html.utils.settingsForm$;

/**
 * The outgoing mail settings: the hosted mail service or an SMTP server.
 */
public final class mailService$ extends BaseScalaTemplate<Html, Format<Html>> implements Template0 {
  public static mailService$ instance;

  private mailService$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderMailService() {
    settingsForm$ f = settingsForm$.MODULE$;
    // The password input gets null, and renderInput blanks password fields anyway, so the stored
    // password is never sent to the page. Its label tells the user that leaving it blank keeps the
    // saved value.
    return main$.instance.renderLayout(Constants.MAIL_SERVICE_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.renderForm(
        routes.SettingsController.saveMailService(), Constants.MAIL_SERVICE_TITLE, f.html(
            f.renderCheckbox("USE_ZT_MAIL_SERVICE", "Use the vendor's mail service", Setting.isUseZTMailService()),
            f.renderInput("text", "SMTP_HOST", "SMTP host", Setting.get(Setting.Key.SMTP_HOST)),
            f.renderInput("text", "SMTP_PORT", "SMTP port", Setting.get(Setting.Key.SMTP_PORT)),
            f.renderCheckbox("SMTP_SSL", "SSL", Boolean.parseBoolean(Setting.get(Setting.Key.SMTP_SSL))),
            f.renderCheckbox("SMTP_TLS", "TLS", Boolean.parseBoolean(Setting.get(Setting.Key.SMTP_TLS))),
            f.renderInput("text", "SMTP_USER", "User", Setting.get(Setting.Key.SMTP_USER)),
            f.renderInput("password", "SMTP_PASSWORD", "Password (blank keeps the saved one)", null),
            f.renderInput("text", "SMTP_FROM", "Sender address", Setting.get(Setting.Key.SMTP_FROM))), "Save"));
  }

  @Override
  public Object render() {
    return renderMailService();
  }

  static {
    new mailService$();
  }
}
