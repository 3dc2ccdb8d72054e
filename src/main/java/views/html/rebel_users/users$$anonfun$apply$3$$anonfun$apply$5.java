/*
 * Renders the Product cell entry for one lease: the product's short name, with the full product
 * name as tooltip, and an optional standalone marker. The row renderer maps one instance over the
 * user's leases and passes in the user dto. This lets the marker depend on whether the user uses
 * the suite, a per-user fact, rather than on the individual lease.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.dto.RebelUserDto.LeaseInfo;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class users$$anonfun$apply$3$$anonfun$apply$5 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * User owning the leases; only its usingRebelSuite flag is read here.
     */
    private final RebelUserDto dto;

    /**
     * The standalone line appears only when a suite license exists and this user is not using the
     * suite, so it is added under every lease of such a user. When the user does use the suite,
     * the row renderer instead appends one suite description after all leases. Example: suite
     * licensed, usingRebelSuite false and two leases give two short names, each followed by a
     * standalone line.
     */
    public final Html renderProductLabel(final RebelUserDto.LeaseInfo info) {
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                        "), 
                     users$.MODULE$.format().raw("<span title=\""), 
                     users$.MODULE$._display_(info.product.getProductName()), 
                     users$.MODULE$.format().raw("\">"), 
                     users$.MODULE$._display_(info.product.getShortName()), 
                     users$.MODULE$.format().raw("</span><br />\n                        "), 
                     users$.MODULE$._display_((users$.MODULE$.hasRebelSuite() && !(dto.usingRebelSuite))? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                          "), 
                                     users$.MODULE$.format().raw("<span class=\"second-row\">standalone</span><br />\n                        ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                      ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply(final Object v1) {
        return renderProductLabel(((RebelUserDto.LeaseInfo)v1));
    }

    public users$$anonfun$apply$3$$anonfun$apply$5(final users$$anonfun$apply$3 outer, final RebelUserDto dto) {
        super();
        this.dto = dto;
    }
}
