/*
 * Renders the Offline until cell entry for one lease, producing visible markup only for leases
 * that isOfflineForCharts() reports as offline. The row renderer maps it over the user's leases
 * only when the view shows the offline column. Leases that are not offline contribute just
 * whitespace, so the cell can end up visually empty.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class users$$anonfun$apply$3$$anonfun$apply$6 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public users$$anonfun$apply$3$$anonfun$apply$6(final users$$anonfun$apply$3 outer) {
        super();
    }

    /**
     * getOfflineUntil() is called twice, filling both the data-original-title attribute and the
     * visible text, and the product name follows on a second row. Example: a user with one online
     * lease and one offline lease gets a single entry here, for the offline one. This cell's entry
     * count can therefore be smaller than the one-entry-per-lease Group and Product cells.
     */
    public final Html renderOfflineUntil(final RebelUserDto.LeaseInfo info) {
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                        "), 
                     users$.MODULE$._display_((info.isOfflineForCharts())? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                          "), 
                                     users$.MODULE$.format().raw("<span data-original-title=\""), 
                                     users$.MODULE$._display_(info.getOfflineUntil()), 
                                     users$.MODULE$.format().raw("\">"), 
                                     users$.MODULE$._display_(info.getOfflineUntil()), 
                                     users$.MODULE$.format().raw("</span>\n                          <span class=\"second-row\">"), 
                                     users$.MODULE$._display_(info.product.getProductName()), 
                                     users$.MODULE$.format().raw("</span> <br />\n                        ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                      ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply(final Object v1) {
        // Elements of the leases list must be LeaseInfo; anything else fails this cast.
        return renderOfflineUntil(((RebelUserDto.LeaseInfo)v1));
    }
}
