/*
 * Renders the product filter entries for one (Product, SeatPoolType) pair. There is always an
 * option for the product itself, and when a suite license exists there is a second seatPool:
 * option for the pair's standalone pool. users$.render maps an instance over getProductPools(),
 * built with the request's product and poolType, so each pair yields one or two options in the
 * fixed pair order. hasRebelSuite() is called twice per pair, once for the (all) suffix and once
 * for the extra option, and each call queries License afresh.
 */
package views.html.rebel_users;

import java.util.Objects;

import models.Product;
import models.SeatPoolType;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class users$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Product chosen in the request. It is compared with the pair's first element to decide
     * whether the product option gets selected; null leaves every product option unmarked.
     */
    private final Product selectedProduct;
    /**
     * Pool chosen in the request. It is compared with the pair's second element, so it can only
     * mark an option when the standalone pool option is rendered, that is when a suite license
     * exists.
     */
    private final SeatPoolType selectedPoolType;

    /**
     * With a suite license the product label gains "(all)" to set it apart from the standalone
     * option that follows it. Without one, only the plain product option is emitted. Example with
     * a suite license: the pair (Product.JRebel, SeatPoolType.JRebel) yields an option valued with
     * the product's display text and labelled with its name plus (all). It is followed by an
     * option valued "seatPool:" plus the pool's display text and labelled with the pool
     * description plus (standalone). Values and labels pass through _display_, so they are
     * HTML-escaped.
     */
    public final Html renderProductOption(final Tuple2<Product,SeatPoolType> tuple) {
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                        "), 
                     users$.MODULE$.format().raw("<option value=\""), 
                     users$.MODULE$._display_(tuple._1(), ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\"\n                          "), 
                     users$.MODULE$._display_((Objects.equals(tuple._1(), selectedProduct))? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                     users$.MODULE$.format().raw("selected=\"\" ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw(">\n                          "), 
                     users$.MODULE$._display_(tuple._1().getProductName()), 
                     users$.MODULE$.format().raw(" "), 
                     users$.MODULE$._display_((users$.MODULE$.hasRebelSuite())? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                     users$.MODULE$.format().raw("(all)")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                        "), 
                     users$.MODULE$.format().raw("</option>\n                        "), 
                     users$.MODULE$._display_((users$.MODULE$.hasRebelSuite())? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                          "), 
                                     users$.MODULE$.format().raw("<option value=\"seatPool:"), 
                                     users$.MODULE$._display_(tuple._2(), ManifestFactory$.MODULE$.classType(Html.class)), 
                                     users$.MODULE$.format().raw("\"\n                            "), 
                                     users$.MODULE$._display_((Objects.equals(tuple._2(), selectedPoolType))? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                new Object[] {
                                                    users$.MODULE$.format().raw(" "), 
                                                     users$.MODULE$.format().raw("selected=\"\" ")
                                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                     users$.MODULE$.format().raw(">\n                            "), 
                                     users$.MODULE$._display_(tuple._2().getDescription()), 
                                     users$.MODULE$.format().raw(" "), 
                                     users$.MODULE$.format().raw("(standalone)\n                          </option>\n                        ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                      ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply(final Object v1) {
        // Elements must be Tuple2 pairs whose parts are a Product and a SeatPoolType, since
        // renderProductOption calls getProductName and getDescription on them.
        return renderProductOption(((Tuple2)v1));
    }

    /**
     * Either argument may be null; Objects.equals then simply leaves the matching option
     * unselected.
     */
    public users$$anonfun$apply$2(final Product selectedProduct, final SeatPoolType selectedPoolType) {
        super();
        this.selectedProduct = selectedProduct;
        this.selectedPoolType = selectedPoolType;
    }
}
