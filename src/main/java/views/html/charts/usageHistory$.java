/*
 * Singleton template for the seats-in-use chart page. It follows the same pattern as the
 * time-saved page, with a different title, data and CSV routes, and chart id. renderUsageHistory
 * places a script defining LS.chart, a heading and the shared common$ fragment with chartId
 * "seatsInUse" inside the main layout. It then appends a trailing newline. The static initializer
 * creates the one instance, which the function wrapper reaches through the instance field.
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
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

public final class usageHistory$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2
{
    /**
     * Assigned once by the private constructor while the class initialises.
     */
    public static usageHistory$ instance;
    
    /**
     * Title and heading both use product.getProductName(). For example, a product named "Editor"
     * gives the title "Editor: Seats in Use". The product must be non-null. The script sets
     * LS.chart before common$ renders, since the fragment's script assigns into that object. The
     * id of totalToken is read, so totalToken must be non-null too.
     */
    public Html renderUsageHistory(final ChartConfigurationProps chartConfigurationProps, final ObjectNode objectNode) {
        return this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n\n"), this._display_(main$.instance.renderLayout(new StringBuilder().append((Object)chartConfigurationProps.product.getProductName()).append((Object)": ").append((Object)"Seats in Use").toString(), Predef$.MODULE$.wrapRefArray(new String[] { "lib/moment", "lib/Chart", "lib/daterangepicker", "chart" }), this._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { this.format().raw("\n  "), this.format().raw("<script type=\"text/javascript\">\n    LS.chart = "), this.format().raw("{"), this.format().raw("\n      "), this.format().raw("dataUrl: '"), this._display_(routes.Charts.seatsInUseData(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("',\n      csvUrl: '"), this._display_(routes.Charts.seatsInUseCsv(), ManifestFactory$.MODULE$.classType(Html.class)), this.format().raw("'\n    "), this.format().raw("}"), this.format().raw(";\n  </script>\n  <h2>"), this._display_(chartConfigurationProps.product.getProductName()), this.format().raw(": seats in use</h2>\n  "), this.format().raw("\n  "), this._display_(common$.instance.renderChart(chartConfigurationProps.tokens, objectNode, chartConfigurationProps.fromDate, chartConfigurationProps.toDate, chartConfigurationProps.interval, chartConfigurationProps.totalToken.id, chartConfigurationProps.product, "seatsInUse")), this.format().raw("\n") })), ManifestFactory$.MODULE$.classType(Html.class)))), this.format().raw("\n") })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html page(final ChartConfigurationProps chartConfigurationProps, final ObjectNode objectNode) {
        return this.renderUsageHistory(chartConfigurationProps, objectNode);
    }
    
    public Function2<ChartConfigurationProps, ObjectNode, Html> asFunction() {
        // Returns a new function object on each call.
        return new usageHistory$$anonfun$f$1();
    }
    
    public usageHistory$ self() {
        return this;
    }
    
    private Object getInstance() {
        return usageHistory$.instance;
    }
    
    @Override
    public Object render(final Object o, final Object o2) {
        // Generic Template2 entry point. Both arguments are cast unchecked.
        return this.page((ChartConfigurationProps)o, (ObjectNode)o2);
    }
    
    private usageHistory$() {
        // HtmlFormat makes _display_ escape the product name in the heading.
        super(HtmlFormat$.MODULE$);
        usageHistory$.instance = this;
    }
    
    static {
        // Creating the instance here fills usageHistory$.instance as soon as the class loads.
        new usageHistory$();
    }
}
