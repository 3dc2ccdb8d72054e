/*
 * Renders a value, or a fallback when the value is null. Callers with deferred expressions pass
 * thunks to renderOption, where pickValue evaluates them. The Template2 render entry takes plain
 * values and wraps them in constant thunks through renderValues.
 */
package views.html.utils;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function0;
import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class opt$ extends BaseScalaTemplate<Html,Format<Html>> implements Template2 {

    public Html renderOption(Function0<Object> value,Function0<Object> fallback) {
        return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n"),
_display_(pickValue(value, fallback), ManifestFactory$.MODULE$.classType(Html.class))})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public opt$ self() {
        return this;
    }
    
    // Uses the value unless it is null or its evaluation throws a NullPointerException
    private final Object pickValue(Function0<Object> value, Function0<Object> fallback) {
        try {
            // The value thunk is evaluated exactly once, and the fallback at most once, only when
            // it is needed. For example, a thunk reading user.getName() with a null user throws
            // here, and the fallback is used instead.
            Object result = value.apply();
            return result == null ? fallback.apply() : result;
        } catch(NullPointerException e) {
            return fallback.apply();
        }
    }
    
    public Object defaultValue() {
        return null;
    }
    
    public Html renderValues(Object value,Object fallback) {
        // The arguments arrive already evaluated, so any NullPointerException from computing them
        // is raised in the caller, before pickValue could catch it. Here only a null value selects
        // the fallback.
        return renderOption(new opt$$anonfun$render$1(value), new opt$$anonfun$render$2(fallback));
    }
    
    public Function2<Function0<Object>,Function0<Object>,Html> curried() {
        return new opt$$anonfun$f$1();
    }
    
    private Object getInstance() {
        return MODULE$;
    }
    
    public static opt$ MODULE$;

    static {
        new opt$();
    }
    
    private opt$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
    
    @Override
    public Object render(Object value,Object fallback) {
        return renderValues(value, fallback);
    }
}
