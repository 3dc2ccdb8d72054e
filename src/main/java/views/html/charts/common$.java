/*
 * Shared chart fragment that the timeSaved and seatsInUse pages embed. It writes a script that
 * fills LS.chart with the chart type, series data and date-range configuration. After the script
 * it renders the markup the chart script works with: date-range field, interval selector, legend,
 * canvas and CSV button. Every id carrying chartId is built from the same argument, so the script
 * and the elements agree. Legend items are produced by mapping common$$anonfun$apply$1 over the
 * tokens paired with their positions.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.util.DateUtil;

import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.Html$;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template8;

import scala.Function8;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * The eight type parameters of Template8 match renderChart's parameters in order.
 */
public final class common$ extends BaseScalaTemplate<Html, Format<Html>> implements Template8 {
    /**
     * Assigned once by the private constructor from the static initializer. Legend item rendering
     * reaches shared formatting through it.
     */
    public static common$ instance;
    
    /**
     * chartId is both the chart type and the suffix of every element id, so two charts on one page need
     * different values. For example, "timeSaved" yields interval-timeSaved and
     * downloadCsv-timeSaved. The script assigns fields into LS.chart, so the caller must define
     * LS.chart before this fragment.
     */
    public Html renderChart(final List<AccessToken> tokens, final ObjectNode objectNode, final Date fromDate, final Date toDate, final int interval, final Long totalTokenId, final Product product, final String chartId) {
        // objectNode is wrapped in Html, so it is written verbatim rather than escaped. It sits
        // inside brackets, so seriesData[types[0]] becomes a one-element array. from and to are
        // epoch milliseconds. The Hour option appears only when Configuration.isHoursOnCharts() is
        // true; otherwise the Unit value renders nothing. Day is preselected, and the order of tokens fixes
        // each legend colour index.
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this.format().raw("<script type=\"text/javascript\">\n  LS.chart.types = ['"), this._display_(chartId), this.format().raw("'];\n  LS.chart.seriesData = "), this.format().raw("{"), this.format().raw("}"), this.format().raw(";\n  // fill tha javascript object with charts data\n  LS.chart.seriesData[LS.chart.types[0]] = ["), this._display_(Html$.MODULE$.apply(objectNode.toString())), this.format().raw("];\n  LS.chart.useBars = "), this.format().raw("{"), this.format().raw("}"), this.format().raw(";\n  LS.chart.seriesConf = "), this.format().raw("{"), this.format().raw("\n    "), this.format().raw("from: "), this._display_(BoxesRunTime.boxToLong(fromDate.getTime())), this.format().raw(",\n    fromTXT: \""), this._display_(DateUtil.formatDate(fromDate)), this.format().raw("\",\n    to: "), this._display_(BoxesRunTime.boxToLong(toDate.getTime())), this.format().raw(",\n    toTXT: \""), this._display_(DateUtil.formatDate(toDate)), this.format().raw("\",\n    interval: "), this._display_(BoxesRunTime.boxToInteger(interval)), this.format().raw(",\n    totalTokenId: "), this._display_(totalTokenId, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n  "), this.format().raw("}"), this.format().raw(";\n</script>\n<div class=\"boxed\">\n  <div class=\"pull-right\">\n    <div id=\"date-range\">\n      <input id=\"date-range-field-"), this._display_(chartId), this.format().raw("\" class=\"date-range-field\" class=\"form-control\" />\n      <i class=\"fa fa-calendar\"></i>\n    </div>\n    <select id=\"interval-"), this._display_(chartId), this.format().raw("\" style=\"margin: 10px 0\">\n      "), this._display_(Configuration.isHoursOnCharts() ? this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n        "), this.format().raw("<option value=\"11\">Hour</option>\n      ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n      "), this.format().raw("<option value=\"5\" selected>Day</option>\n      <option value=\"2\">Month</option>\n    </select>\n    <ul id=\"legend-"), this._display_(chartId), this.format().raw("\" class=\"ls-chart-legend\">\n    "), this._display_(((scala.collection.TraversableLike) ((scala.collection.IterableLike) JavaConversions$.MODULE$.asScalaBuffer(tokens)).zipWithIndex(Buffer$.MODULE$.canBuildFrom())).map(new common$$anonfun$apply$1(chartId), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("\n    "), this.format().raw("</ul>\n  </div>\n  <div id=\"boxWithData\">\n    <div>\n      <canvas id=\"chart\"></canvas>\n    </div>\n  </div>\n  <span class=\"underChartRow\">\n    <i class=\"bottom-arrow icon-share-alt icon-flip-vertical\"></i>\n    <button class=\"act act-primary\" id=\"downloadCsv-"), this._display_(chartId), this.format().raw("\">Download as CSV</button>\n  </span>\n</div>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    /**
     * Same result as renderChart. This is the name the render method calls.
     */
    public Html page(final List<AccessToken> tokens, final ObjectNode objectNode, final Date fromDate, final Date toDate, final int interval, final Long totalTokenId, final Product product, final String chartId) {
        return this.renderChart(tokens, objectNode, fromDate, toDate, interval, totalTokenId, product, chartId);
    }
    
    /**
     * Returns a new function object on each call. The interval slot is typed Object and is unboxed
     * on use.
     */
    public Function8<List<AccessToken>, ObjectNode, Date, Date, Object, Long, Product, String, Html> asFunction() {
        return new common$$anonfun$f$1();
    }
    
    public common$ self() {
        return this;
    }
    
    private Object getInstance() {
        return common$.instance;
    }
    
    @Override
    public Object render(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6, final Object o7, final Object o8) {
        // Generic Template8 entry point. The fifth argument is unboxed, so a null interval becomes
        // 0. Any other mismatched argument fails with ClassCastException.
        return this.page((List) o, (ObjectNode) o2, (Date) o3, (Date) o4, BoxesRunTime.unboxToInt(o5), (Long) o6, (Product) o7, (String) o8);
    }
    
    private common$() {
        // HtmlFormat makes _display_ escape plain strings. That is why the series JSON is wrapped
        // in Html to be written verbatim.
        super(HtmlFormat$.MODULE$);
        common$.instance = this;
    }
    
    static {
        // Creating the instance here makes common$.instance available as soon as the class is
        // loaded.
        new common$();
    }
}
