/*
 * Renders the numbered offline-activation instructions around one URL, used both as the link
 * target and as the link text. The outer form body hands this function to TemplateMagic.defining,
 * which calls it with the version-specific registration URL and inserts the returned Html.
 */
package views.html.activation;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class offline$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The URL goes through _display_ as a String, so it is HTML-escaped before it is placed in the
     * href and the visible text. The link opens in a new tab.
     */
    public final Html renderActivationLink(String s) {
        return offline$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                offline$.instance.format().raw("\n    "), offline$.instance.format().raw("<p>\n      1. Fill out the form at <a href=\""), offline$.instance._display_(s), offline$.instance.format().raw("\" id=\"offlineReg\" target=\"_blank\">"), offline$.instance._display_(s), offline$.instance.format().raw("</a> .<br />\n      2. Submit the form and copy the received activation key.<br />\n\t  3. Paste the activation key onto the current form.\n    </p>\n    ")
            })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object o) {
        // A non-String argument throws ClassCastException here.
        return renderActivationLink((String) o);
    }

    /**
     * The enclosing function is accepted but not stored, because the body only uses the offline$
     * singleton.
     */
    public offline$$anonfun$apply$1$$anonfun$apply$2(offline$$anonfun$apply$1 o) {
    }
}
