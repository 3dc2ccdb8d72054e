/*
 * Static Java entry point that hands the administrator form to create$.instance.renderCreate.
 */
package views.html.activation;

import controllers.forms.UserForm;

import play.data.Form;
import play.twirl.api.Html;

public class create {
  public static Html render(Form<UserForm> form) {
    return create$.instance.renderCreate(form);
  }
}
