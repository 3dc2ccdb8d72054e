/*
 * Static Java entry point that hands the online activation form to index$.instance.renderIndex.
 */
package views.html.activation;

import controllers.forms.OnlineForm;

import play.data.Form;
import play.twirl.api.Html;

public class index {
  public static Html render(Form<OnlineForm> form) {
    return index$.instance.renderIndex(form);
  }
}
