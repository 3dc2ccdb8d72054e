/*
 * Singleton template for the time-saved chart page. renderTimeSaved builds a main-layout page
 * whose script list loads moment, Chart, daterangepicker and the chart script. It then defines
 * LS.chart with the data and CSV URLs and embeds the shared common$ fragment with chartId
 * "timeSaved". render, page and asFunction all lead to renderTimeSaved. The static initializer
 * creates the one instance and the constructor stores it in the instance field.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import controllers.routes;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

public final class timeSaved$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2
{
    /**
     * Set once by the private constructor during class initialisation. The function wrapper calls
     * through it.
     */
    public static timeSaved$ instance;
    
    /**
     * The title is the product's string form plus ": " and "Time Saved". For example, a product
     * printing as "Editor" gives "Editor: Time Saved". The LS.chart object is created before
     * common$ is rendered, because the fragment's script assigns fields into it. The tokens, dates
     * and interval come straight from the props. totalToken must be non-null, since its id is read
     * here.
     */
    public Html renderTimeSaved(final ChartConfigurationProps chartConfigurationProps, final ObjectNode objectNode) {
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this._display_(main$.instance.renderLayout(new StringBuilder().append((Object)Predef.any2stringadd$.MODULE$.$plus$extension(Predef$.MODULE$.any2stringadd(chartConfigurationProps.product), ": ")).append((Object)"Time Saved").toString(), Predef$.MODULE$.wrapRefArray(new String[] { "lib/moment", "lib/Chart", "lib/daterangepicker", "chart" }), this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n  "), this.format().raw("<script type=\"text/javascript\">\n    LS.chart = "), this.format().raw("{"), this.format().raw("\n      "), this.format().raw("dataUrl: '"), this._display_(routes.Charts.timeSavedData(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("',\n      csvUrl: '"), this._display_(routes.Charts.timeSavedCsv(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("'\n    "), this.format().raw("}"), this.format().raw(";\n  </script>\n  <h2>"), this._display_(chartConfigurationProps.product, ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw(": time saved</h2>\n  "), this.format().raw("\n  "), this._display_(common$.instance.renderChart(chartConfigurationProps.tokens, objectNode, chartConfigurationProps.fromDate, chartConfigurationProps.toDate, chartConfigurationProps.interval, chartConfigurationProps.totalToken.id, chartConfigurationProps.product, "timeSaved")), this.format().raw("\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html page(final ChartConfigurationProps chartConfigurationProps, final ObjectNode objectNode) {
        return this.renderTimeSaved(chartConfigurationProps, objectNode);
    }
    
    public Function2<ChartConfigurationProps, ObjectNode, Html> asFunction() {
        // Returns a new function object on each call.
        return new timeSaved$$anonfun$f$1();
    }
    
    public timeSaved$ self() {
        return this;
    }
    
    private Object getInstance() {
        return timeSaved$.instance;
    }
    
    @Override
    public Object render(final Object o, final Object o2) {
        // Generic Template2 entry point. Both arguments are cast unchecked.
        return this.page((ChartConfigurationProps)o, (ObjectNode)o2);
    }
    
    private timeSaved$() {
        // HtmlFormat escapes plain strings passed to _display_, including the product in the
        // heading.
        super(HtmlFormat$.MODULE$);
        timeSaved$.instance = this;
    }
    
    static {
        // Creating the instance here fills timeSaved$.instance as soon as the class loads.
        new timeSaved$();
    }
}
