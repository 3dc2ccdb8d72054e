/*
 * Renders the events history page inside the main layout from one page of events, the page number,
 * whether older events exist and the date range as submitted. renderHistory first renders every
 * event through eventRow$, each paired with the event before it. It then places the rows between
 * the range form and the pager. The range strings are only echoed back into the form and into the
 * pager links, so moving between pages keeps the filter.
 */
package views.html.events;

import controllers.routes;

import java.util.List;

import models.Event;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template5;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

/**
 * The events history: a date range form, the page's events newest first and links to the newer
 * and older pages that keep the range.
 */
public final class history$ extends BaseScalaTemplate<Html, Format<Html>> implements Template5 {
    public static history$ MODULE$;

    public Html renderHistory(List<Event> events, int page, boolean hasMore, String from, String to) {
        StringBuilder rows = new StringBuilder();
        // Starts null so the first row prints its date; each later row gets the event rendered
        // just before it.
        Event previous = null;
        for (Event event : events) {
            // body() gives the row's finished markup as a string, which is reinserted with raw()
            // below so it is not escaped a second time.
            rows.append(eventRow$.MODULE$.render(event, previous).body());
            previous = event;
        }
        // A null from or to shows as an empty date field. The No events row appears only for an
        // empty list. Newer links to page - 1 only when page > 1, and Older links to page + 1 only
        // when hasMore, both with the same range; page 2 with hasMore links to pages 1 and 3.
        return _display_(main$.instance.renderLayout("Events History", new String[0], html(
            format().raw("\n<form class=\"form-inline\" method=\"GET\" action=\""), _display_(routes.Events.history(null, null, null), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">\n  <label>From <input type=\"date\" name=\"from\" value=\""), _display_(from == null ? "" : from),
            format().raw("\"/></label>\n  <label>To <input type=\"date\" name=\"to\" value=\""), _display_(to == null ? "" : to),
            format().raw("\"/></label>\n  <button type=\"submit\" class=\"act act-primary\">Show</button>\n</form>\n<table class=\"table events\">\n  <thead><tr><th>Time</th><th>User</th><th>Event</th></tr></thead>\n  <tbody>"),
            format().raw(rows.toString()), events.isEmpty() ? format().raw("<tr><td colspan=\"3\">No events.</td></tr>") : format().raw(""),
            format().raw("</tbody>\n</table>\n<ul class=\"pager\">\n  "),
            page > 1 ? html(format().raw("<li class=\"previous\"><a href=\""), _display_(routes.Events.history(page - 1, from, to), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">Newer</a></li>")) : format().raw(""),
            hasMore ? html(format().raw("<li class=\"next\"><a href=\""), _display_(routes.Events.history(page + 1, from, to), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">Older</a></li>")) : format().raw(""),
            format().raw("\n</ul>\n"))));
    }

    private Html html(Object... parts) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public history$ self() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object render(Object events, Object page, Object hasMore, Object from, Object to) {
        // Unboxes page and hasMore, so a null for either throws NullPointerException; wrong types
        // throw ClassCastException.
        return renderHistory((List<Event>) events, (Integer) page, (Boolean) hasMore, (String) from, (String) to);
    }

    private history$() {
        super(HtmlFormat$.MODULE$);
        history$.MODULE$ = this;
    }

    static {
        new history$();
    }
}
