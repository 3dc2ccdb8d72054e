/*
 * Renders the ROI calculator page inside the main layout. The DTO goes to the page script as JSON,
 * a POST form carries the currency and the annual salary, and the caller's rightSide Html follows
 * the form within the same row. renderRoi builds everything in one call to html, which joins the
 * fragments in order; render is the untyped Template3 entry. The static initializer creates the
 * object, and the constructor stores it in MODULE$.
 */
package views.html.reports;

import com.talnolio.ls.dto.RoiCalculatorDto;

import controllers.routes;

import models.RoiCalculator;

import play.libs.Json;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

/**
 * The ROI page: the calculator's inputs on the left, posted to the calculator action, and the
 * right side the result's UI mode picked. The figures go to the page script as LS.roi.
 */
public final class roi$ extends BaseScalaTemplate<Html, Format<Html>> implements Template3 {
    public static roi$ MODULE$;

    public Html renderRoi(RoiCalculatorDto dto, RoiCalculator calculator, Html rightSide) {
        // Only an exact "EUR" selects EUR. Any other currency, including null, leaves USD
        // selected.
        boolean eur = "EUR".equals(calculator.getCurrency());
        // The layout gets "roi" as the only entry of its string array. The DTO's JSON is inserted
        // raw inside the script tag, so the page script reads it as an object literal.
        return _display_(main$.instance.renderLayout("ROI", new String[] {"roi"}, html(
            format().raw("\n<script type=\"text/javascript\">\n  LS.roi = "), format().raw(Json.toJson(dto).toString()), format().raw(";\n</script>\n"),
            format().raw("<div class=\"row-fluid\">\n<div class=\"boxed span5\">\n  <form id=\"roiCalculator\" method=\"POST\" action=\""),
            _display_(routes.Reports.roiCalculator(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">\n    <div class=\"roi-calculator-header\"><strong>Your team</strong></div>\n    <hr/>\n    <p>JRebel seats: <strong id=\"jrebelSeatCount\">"),
            _display_(String.valueOf(dto.jrebelSeatCount)),
            format().raw("</strong></p>\n    <label for=\"currency\">Currency</label>\n    <select id=\"currency\" name=\"currency\">\n      <option value=\"USD\""),
            format().raw(eur ? "" : " selected"), format().raw(">USD</option>\n      <option value=\"EUR\""), format().raw(eur ? " selected" : ""),
            format().raw(">EUR</option>\n    </select>\n    <label for=\"annualDevSalary\">Annual developer salary</label>\n    <input id=\"annualDevSalary\" name=\"annualDevSalary\" type=\"number\" min=\"1\" value=\""),
            _display_(String.valueOf(calculator.getAnnualDevSalary())),
            format().raw("\"/>\n  </form>\n</div>\n"), rightSide, format().raw("\n</div>\n"))));
    }

    /**
     * Joins the fragments in order through one _display_ of a Scala Seq.
     */
    private Html html(Object... parts) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public roi$ self() {
        return this;
    }

    @Override
    public Object render(Object dto, Object calculator, Object rightSide) {
        // The unchecked casts assume a RoiCalculatorDto, a RoiCalculator and an Html, in that
        // order.
        return renderRoi((RoiCalculatorDto) dto, (RoiCalculator) calculator, (Html) rightSide);
    }

    private roi$() {
        super(HtmlFormat$.MODULE$);
        // Sets MODULE$ as soon as the static initializer constructs the object.
        roi$.MODULE$ = this;
    }

    static {
        new roi$();
    }
}
