/*
 * Renders the product-specific part of the reports menu from the product list supplied through
 * TemplateMagic.defining. The Java list is wrapped as a Scala buffer twice, and each wrapper is
 * mapped with a child function: first the time-saved builder, then the seats builder. Both
 * builders read this object's selected field.
 */
package views.html.layout;

import java.util.List;

import models.Product;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

public final class submenu$$anonfun$apply$5 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Public so that the two child functions can read the section through their outer reference.
     */
    public final String selected;

    /**
     * List order is kept in each pass, and an empty list yields only whitespace. Example: products
     * A and B give A time saved, B time saved, A seats, B seats, with time-saved items only for
     * products that support them.
     */
    public final Html buildProductItems(final List<Product> products)
    {
        // Time-saved entries for all products first, then the seat entries
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(products)).map(new submenu$$anonfun$apply$5$$anonfun$apply$6(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))
                    , submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(products)).map(new submenu$$anonfun$apply$5$$anonfun$apply$7(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class))
                    , submenu$.MODULE$.format().raw("\n    ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object v1)
    {
        return this.buildProductItems((List<Product>)v1);
    }

    public submenu$$anonfun$apply$5(final String selected)
    {
        this.selected = selected;
    }
}
