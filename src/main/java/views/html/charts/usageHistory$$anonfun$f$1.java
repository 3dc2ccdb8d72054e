/*
 * Wraps the seats-in-use chart page as a two-argument Scala function that passes its arguments to
 * usageHistory$.instance.renderUsageHistory.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class usageHistory$$anonfun$f$1 extends AbstractFunction2 implements Serializable
{
    public static final long serialVersionUID = 0L;
    
    public final Html renderUsageHistory(final ChartConfigurationProps chartConfigurationProps, final ObjectNode objectNode) {
        return usageHistory$.instance.renderUsageHistory(chartConfigurationProps, objectNode);
    }
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        // Both arguments are cast unchecked, so a wrong type fails with ClassCastException before
        // any rendering.
        return this.renderUsageHistory((ChartConfigurationProps)o, (ObjectNode)o2);
    }
}
