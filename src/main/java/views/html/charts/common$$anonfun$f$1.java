/*
 * Wraps the shared chart fragment as an eight-argument Scala function. Each argument is cast to
 * its declared type, and the call is passed to common$.instance.renderChart.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction8;
import scala.runtime.BoxesRunTime;

public final class common$$anonfun$f$1 extends AbstractFunction8 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final Html renderChart(final List<AccessToken> tokens, final ObjectNode node, final Date fromDate, final Date toDate, final int interval, final Long totalTokenId, final Product product, final String chartId) {
        return common$.instance.renderChart(tokens, node, fromDate, toDate, interval, totalTokenId, product, chartId);
    }
    
    @Override
    public final Object apply(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6, final Object o7, final Object o8) {
        // The fifth argument is unboxed with BoxesRunTime.unboxToInt, which turns a null into 0
        // rather than throwing. The other arguments are cast unchecked.
        return this.renderChart((List) o, (ObjectNode) o2, (Date) o3, (Date) o4, BoxesRunTime.unboxToInt(o5), (Long) o6, (Product) o7, (String) o8);
    }
}
