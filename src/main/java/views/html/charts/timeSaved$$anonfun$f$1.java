/*
 * Wraps the time-saved chart page as a two-argument Scala function that passes its arguments to
 * timeSaved$.instance.renderTimeSaved.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class timeSaved$$anonfun$f$1 extends AbstractFunction2 implements Serializable
{
    public static final long serialVersionUID = 0L;
    
    public final Html renderTimeSaved(final ChartConfigurationProps chartConfigurationProps, final ObjectNode objectNode) {
        return timeSaved$.instance.renderTimeSaved(chartConfigurationProps, objectNode);
    }
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        // Both arguments are cast unchecked. Wrong types fail with ClassCastException before
        // rendering starts.
        return this.renderTimeSaved((ChartConfigurationProps)o, (ObjectNode)o2);
    }
}
