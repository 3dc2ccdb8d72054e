/*
 * Renders a Date as a relative English phrase. The Template1 render entry casts its argument and
 * passes it through applyDate to renderDate. curried() wraps the same call as a Function1, and the
 * single instance is MODULE$.
 */
package views.html.utils;

import java.util.Date;
import java.util.Locale;

import org.ocpsoft.pretty.time.PrettyTime;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class dateInWords$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    public Html renderDate(Date date) {
        // PrettyTime with Locale.US words the gap between date and the current time; for example,
        // a date three days back comes out as "3 days ago". A new formatter is built on every
        // call, so renders share no formatter state.
        return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n\n"),
format().raw("\n"),
_display_(new PrettyTime(Locale.US).format(date))})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public dateInWords$ self() {
        return this;
    }
    
    public Html applyDate(Date date) {
        return renderDate(date);
    }
    
    public Function1<Date,Html> curried() {
        return new dateInWords$$anonfun$f$1();
    }
    
    private Object getInstance() {
        return MODULE$;
    }
    
    public static dateInWords$ MODULE$;

    static {
        new dateInWords$();
    }
    
    private dateInWords$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
    
    @Override
    public Object render(Object date) {
        return applyDate((Date) date);
    }
}
