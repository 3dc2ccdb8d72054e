/*
 * Renders the "Remember me" checkbox from the login form's remember field. The field's name is
 * used as the input's name, and the box is pre-checked only when the field already holds a value.
 */
package views.html;

import play.data.Form;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class login$$anonfun$apply$1$$anonfun$apply$5 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html renderRememberCheckbox(Form.Field remember)
    {
        // TemplateMagic.stringToBoolean treats any non-null, non-empty string as true, so a value
        // of "on" writes checked, while null or "" takes the BoxedUnit.UNIT branch. That branch
        // displays as nothing and leaves the box unchecked.
        return login$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { login$.MODULE$.format().raw("\n            "), login$.MODULE$.format().raw("<input id=\"remember\" name=\""), login$.MODULE$._display_(remember.name()), login$.MODULE$.format().raw("\" type=\"checkbox\" "), login$.MODULE$._display_(TemplateMagic$.MODULE$.stringToBoolean(remember.value()) ? login$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { login$.MODULE$.format().raw("checked") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), login$.MODULE$.format().raw(" "), login$.MODULE$.format().raw("> Remember me\n          ") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object o)
    {
        // Receives the field that TemplateMagic.defining passes in, which is
        // form.apply("remember").
        return this.renderRememberCheckbox((Form.Field) o);
    }

    /**
     * The enclosing function is not stored, because the checkbox needs only the field it is given.
     */
    public login$$anonfun$apply$1$$anonfun$apply$5(login$$anonfun$apply$1 outer) {}
}
