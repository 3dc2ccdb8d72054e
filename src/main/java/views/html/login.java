/*
 * Static entry rendering the login page for a bound Login form.
 */
package views.html;

import controllers.forms.Login;

import play.data.Form;
import play.twirl.api.Html;

public class login {
  public static Html render(Form<Login> form) {
    return login$.MODULE$.renderLogin(form);
  }
}
