/*
 * Renders one table row of the events history from an event and the row before it. render builds
 * the time cell, the actor cell and the description from describe. describe picks a sentence per
 * event type and fills its variable parts through opt$.renderOption, each with a value supplier
 * and a fallback supplier. history$ calls render once per event in list order, passing the
 * previous event so the date is shown only when the day changes.
 */
package views.html.events;

import models.Event;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.FastDateFormat;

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

import views.html.utils.opt$;

/**
 * One row of the events history: the time (with the date when it differs from the previous row's
 * day), who did it and what happened, with a link to the page that manages the subject.
 */
public final class eventRow$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
    /**
     * The private constructor assigns this singleton, and only the static initializer calls that
     * constructor.
     */
    public static eventRow$ MODULE$;

    /**
     * FastDateFormat instances are thread-safe, so both formats are shared by all rows and
     * requests.
     */
    private static final FastDateFormat DATE = FastDateFormat.getInstance("yyyy-MM-dd");
    private static final FastDateFormat TIME = FastDateFormat.getInstance("HH:mm");

    public Html render(Event event, Event previous) {
        // The first row (previous null) always shows the date. After that the date appears only
        // when the calendar day changes: a previous event at 00:10 and this one at 23:50 the day
        // before print the date, while two events on the same day do not. DateUtils.isSameDay
        // throws IllegalArgumentException if either date is null.
        boolean newDay = previous == null || !DateUtils.isSameDay(previous.getCreatedAt(), event.getCreatedAt());
        // The strings go through _display_, so they are escaped. An event with no user shows as
        // System, and the date prefix is empty unless newDay holds.
        return html(format().raw("\n<tr>\n  <td class=\"no-wrap\">"), _display_(newDay ? DATE.format(event.getCreatedAt()) + " " : ""),
            _display_(TIME.format(event.getCreatedAt())), format().raw("</td>\n  <td>"),
            _display_(event.getUser() == null ? "System" : event.getUser().getEmail()), format().raw("</td>\n  <td>"),
            describe(event), format().raw("</td>\n</tr>\n"));
    }

    /**
     * Chooses the sentence by event type. Each opt call gets a function object built from the
     * event for the value and another for the fallback, and opt$ decides which to display. Some
     * cases append, after the sentence, the result of calling apply on a further function object.
     */
    private Html describe(Event event) {
        switch (event.getType()) {
            case ACCESS_TOKEN_CREATION:
                return html(text("Group "), opt(new eventRow$$anonfun$apply$22(event), new eventRow$$anonfun$apply$23()), text(" created."), new eventRow$$anonfun$apply$68().apply());
            case ACCESS_TOKEN_REGENERATION:
                return html(text("Token of group "), opt(new eventRow$$anonfun$apply$24(event), new eventRow$$anonfun$apply$25()), text(" regenerated."), new eventRow$$anonfun$apply$68().apply());
            case ACCESS_TOKEN_REMOVAL:
                return html(text("Group "), opt(new eventRow$$anonfun$apply$26(event), new eventRow$$anonfun$apply$27()), text(" removed."), new eventRow$$anonfun$apply$68().apply());
            case ACCESS_TOKEN_EMAIL_SENT:
                // Token email events have two variable parts, the token and the recipient, each
                // with its own value and fallback pair.
                return html(text("Token "), opt(new eventRow$$anonfun$apply$49(event), new eventRow$$anonfun$apply$50()), text(" sent to "), opt(new eventRow$$anonfun$apply$51(event), new eventRow$$anonfun$apply$52()), text("."));
            case LICENSE_UPLOAD:
                // The number in the sentence is read as an int from a function object and
                // concatenated into the text, which text() then escapes together with the
                // surrounding words.
                return html(opt(new eventRow$$anonfun$apply$42(event), new eventRow$$anonfun$apply$43()), text(" license for " + new eventRow$$anonfun$apply$1(event).apply$mcI$sp() + " seats uploaded, licensee "),
                    opt(new eventRow$$anonfun$apply$55(event), new eventRow$$anonfun$apply$56()), text(", valid until "), opt(new eventRow$$anonfun$apply$53(event), new eventRow$$anonfun$apply$54()), text("."));
            case LICENSE_REMOVAL:
                return html(opt(new eventRow$$anonfun$apply$44(event), new eventRow$$anonfun$apply$45()), text(" license for " + new eventRow$$anonfun$apply$2(event).apply$mcI$sp() + " seats removed."));
            case LM_MIGRATE_START:
                // Migration start and stop carry no details, so only fixed text is shown.
                return text("License management migration started.");
            case LM_MIGRATE_STOP:
                return text("License management migration stopped.");
            case PRODUCT_ACTIVATION:
                return html(text("Product activated by "), opt(new eventRow$$anonfun$apply$6(event), new eventRow$$anonfun$apply$7()), text(" "), opt(new eventRow$$anonfun$apply$8(event), new eventRow$$anonfun$apply$9()), text(" "),
                    opt(new eventRow$$anonfun$apply$10(event), new eventRow$$anonfun$apply$11()), text(" of "), opt(new eventRow$$anonfun$apply$12(event), new eventRow$$anonfun$apply$13()), text("."));
            case REBEL_USER_REMOVAL:
                return html(text("User "), opt(new eventRow$$anonfun$apply$57(event), new eventRow$$anonfun$apply$58()), text(" blocked."), new eventRow$$anonfun$apply$69().apply());
            case REBEL_USER_UNBLOCK:
                return html(text("User "), opt(new eventRow$$anonfun$apply$59(event), new eventRow$$anonfun$apply$60()), text(" unblocked."), new eventRow$$anonfun$apply$70().apply());
            case ROLE_CREATION:
                return html(text("Role "), opt(new eventRow$$anonfun$apply$28(event), new eventRow$$anonfun$apply$29()), text(" created."), new eventRow$$anonfun$apply$66().apply());
            case ROLE_REMOVAL:
                return html(text("Role "), opt(new eventRow$$anonfun$apply$33(event), new eventRow$$anonfun$apply$34()), text(" removed."), new eventRow$$anonfun$apply$66().apply());
            // Types without a case fall back to the constant's name. A null type throws
            // NullPointerException at the switch itself, before default is reached.
            default:
                return text(String.valueOf(event.getType()));
        }
    }

    @SuppressWarnings("unchecked")
    private static Html opt(Function0 value, Function0 fallback) {
        return opt$.MODULE$.renderOption(value, fallback);
    }

    private Html text(String text) {
        // Displaying a String through _display_ escapes it, so characters such as < in event data
        // appear as text.
        return _display_(text);
    }

    private Html html(Object... parts) {
        // Joins mixed parts into one Html: Html parts stay unchanged, other values are escaped.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Function2<Event, Event, Html> asFunction() {
        return new eventRow$$anonfun$f$1();
    }

    public eventRow$ self() {
        return this;
    }

    @Override
    public Object render(Object event, Object previous) {
        // Generic Template2 entry that casts both arguments to Event; a null previous is allowed
        // and marks a first row.
        return render((Event) event, (Event) previous);
    }

    private eventRow$() {
        super(HtmlFormat$.MODULE$);
        eventRow$.MODULE$ = this;
    }

    static {
        new eventRow$();
    }
}
