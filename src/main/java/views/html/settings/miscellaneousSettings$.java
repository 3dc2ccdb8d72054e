/*
 * Renders the miscellaneous settings form from a Form of MiscSettingsForm, so a rejected
 * submission is shown again with the user's own values. Each checkbox state is read back from its
 * field's string value through checked. The redeploy time is a text input followed by its first
 * error message, if it has one. Form-wide errors come first, through formErrors$.
 */
package views.html.settings;

import com.talnolio.ls.Constants;

import controllers.forms.MiscSettingsForm;
import controllers.routes;

import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Predef$;

import views.html.layout.main$;
import views.html.utils.formErrors$;
import views.html.utils.settingsForm$;

/**
 * Offline seats, usage reporting, seat mails and the average redeploy time.
 */
public final class miscellaneousSettings$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
  public static miscellaneousSettings$ instance;

  private miscellaneousSettings$() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }

  public Html renderMiscSettings(Form<MiscSettingsForm> form) {
    settingsForm$ f = settingsForm$.MODULE$;
    // Fetched once because both the input value and the error line below use it; only the first
    // error is shown, translated through Messages.
    Form.Field time = form.field("averageRedeployTime");
    return main$.instance.renderLayout(Constants.MISCELLANEOUS_SETTINGS_TITLE, Predef$.MODULE$.wrapRefArray(new String[]{}), f.renderForm(
        routes.SettingsController.saveMiscellaneousSettings(), Constants.MISCELLANEOUS_SETTINGS_TITLE, f.html(
            formErrors$.MODULE$.renderErrors(form),
            f.renderCheckbox("forbidOfflineTokens", "Forbid offline seats", checked(form, "forbidOfflineTokens")),
            f.renderCheckbox("allowUsageReporting", "Allow usage reporting", checked(form, "allowUsageReporting")),
            f.renderCheckbox("sendEmailWhenSeatsRunningOut", "Send an e-mail when seats are running out", checked(form, "sendEmailWhenSeatsRunningOut")),
            f.renderCheckbox("overrideAverageRedeployTime", "Override the average redeploy time", checked(form, "overrideAverageRedeployTime")),
            f.renderInput("text", "averageRedeployTime", "Average redeploy time (seconds)", time.value()),
            _display_(time.errors().isEmpty() ? "" : play.i18n.Messages.get(time.errors().get(0).message()))), "Save"));
  }

  private static boolean checked(Form<MiscSettingsForm> form, String name) {
    // A box is ticked only when the field's value is "true", ignoring case. A missing field or a
    // null value gives false, and a value such as "on" also shows unchecked.
    return Boolean.parseBoolean(form.field(name).value());
  }

  @Override
  public Object render(Object form) {
    return renderMiscSettings((Form<MiscSettingsForm>) form);
  }

  static {
    new miscellaneousSettings$();
  }
}
