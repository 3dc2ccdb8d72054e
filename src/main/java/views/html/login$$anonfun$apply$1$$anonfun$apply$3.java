/*
 * Supplies the custom markup that the input helper uses for the login form's email field: a plain
 * text input that carries the field's id, name and current value, with a fixed placeholder and
 * autocomplete turned off.
 */
package views.html;

import play.twirl.api.Html;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

public final class login$$anonfun$apply$1$$anonfun$apply$3 extends AbstractFunction4 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html renderEmailInput(String id, String name, Option<String> value, Map<Symbol, Object> htmlArgs)
    {
        // The htmlArgs map is ignored. The value Option is shown through _display_, so None leaves
        // the value attribute empty and Some("bob") writes bob escaped; the id and name are
        // escaped in the same way.
        return login$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { login$.MODULE$.format().raw("\n      "), login$.MODULE$.format().raw("<input type=\"text\" id=\""), login$.MODULE$._display_(id), login$.MODULE$.format().raw("\" name=\""), login$.MODULE$._display_(name), login$.MODULE$.format().raw("\" value=\""), login$.MODULE$._display_(value, ManifestFactory$.MODULE$.classType(Html.class)), login$.MODULE$.format().raw("\" placeholder=\"E-mail/Username\"\n        autocomplete=\"off\" class=\"input-block-level\">\n    ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2, Object o3)
    {
        // Parameter order is fixed by the input helper: id, name, value, then the extra HTML
        // arguments.
        return this.renderEmailInput((String) o, (String) o1, (Option) o2, (Map) o3);
    }

    public login$$anonfun$apply$1$$anonfun$apply$3(login$$anonfun$apply$1 outer) {}
}
