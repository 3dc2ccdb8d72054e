/*
 * Renders the Group cell entry for one lease of a user row. The visible group text comes from
 * getGroupForCharts() and the raw group value goes into the tooltip, with the product text from
 * users$.renderProductInfo on a second row. users$$anonfun$apply$3 maps one instance over each
 * user's leases, so the cell stacks one entry per lease in lease order.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class users$$anonfun$apply$3$$anonfun$apply$4 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public users$$anonfun$apply$3$$anonfun$apply$4(final users$$anonfun$apply$3 outer) {
        super();
    }

    /**
     * The span's title attribute holds info.group while the visible text is getGroupForCharts(),
     * and data-role="group" tags the span. Both values are escaped by _display_. The second row
     * reuses renderProductInfo, so JRebel leases also show their license type name there.
     */
    public final Html renderGroupLabel(final RebelUserDto.LeaseInfo info) {
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                      "), 
                     users$.MODULE$.format().raw("<span data-role=\"group\" title=\""), 
                     users$.MODULE$._display_(info.group), 
                     users$.MODULE$.format().raw("\">"), 
                     users$.MODULE$._display_(info.getGroupForCharts()), 
                     users$.MODULE$.format().raw("</span> <br />\n                      <span class=\"second-row\">"), 
                     users$.MODULE$._display_(users$.MODULE$.renderProductInfo(info)), 
                     users$.MODULE$.format().raw("</span> <br />\n                    ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply(final Object v1) {
        // Elements of the leases list must be LeaseInfo; anything else fails this cast.
        return renderGroupLabel(((RebelUserDto.LeaseInfo)v1));
    }
}
