/*
 * Renders one legend entry of the chart fragment from a (token, position) pair produced by
 * zipWithIndex in common$.renderChart. The list item id combines the chart id and the token id.
 * For example, chartId "timeSaved", token id 7 and position 0 give id legend-timeSaved-item-7,
 * data-id 7 and data-color 0. The token name becomes the tooltip and its group's chart name the
 * label. The colour swatch markup is fixed to lightgrey.
 */
package views.html.charts;

import models.AccessToken;

import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class common$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Chart id captured from the enclosing call. It keeps legend ids unique when two charts share
     * a page.
     */
    private final String chartId;

    public final Html renderLegendItem(Tuple2<AccessToken, Object> tuple) {
        if (tuple != null) {
            final AccessToken token = tuple._1();
            // Reads the position as a primitive int. It becomes the data-color index, so the order
            // of tokens decides each item's colour.
            final int i = tuple._2$mcI$sp();
            return common$.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { common$.instance.format().raw("\n      "), common$.instance.format().raw("<li id=\"legend-"), common$.instance._display_(this.chartId), common$.instance.format().raw("-item-"), common$.instance._display_(token.getId(), ManifestFactory$.MODULE$.classType(Html.class)), common$.instance.format().raw("\" data-id=\""), common$.instance._display_(token.getId(), ManifestFactory$.MODULE$.classType(Html.class)), common$.instance.format().raw("\" data-color=\""), common$.instance._display_(BoxesRunTime.boxToInteger(i)), common$.instance.format().raw("\" class=\"ls-chart-legend-item\" title=\""), common$.instance._display_(token.getName()), common$.instance.format().raw("\">\n        <div class=\"ls-chart-legend-color\" style=\"background: lightgrey\"></div>\n        "), common$.instance._display_(token.getGroup().getNameForCharts()), common$.instance.format().raw("\n      "), common$.instance.format().raw("</li>\n    ") })), ManifestFactory$.MODULE$.classType(Html.class));
        }
        // Reached only for a null tuple, which fails with MatchError instead of rendering.
        throw new MatchError(tuple);
    }

    @Override
    public final Object apply(final Object o) {
        return this.renderLegendItem((Tuple2) o);
    }

    public common$$anonfun$apply$1(final String chartId) {
        this.chartId = chartId;
    }
}
