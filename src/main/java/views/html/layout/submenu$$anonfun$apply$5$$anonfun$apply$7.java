/*
 * Builds the seat-usage chart link for each product in the reports side menu. The product-group
 * function maps one instance over the available products after the time-saved pass. Each apply()
 * call casts its argument to Product and reads the section from the parent's selected field.
 */
package views.html.layout;

import controllers.routes;

import models.Product;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class submenu$$anonfun$apply$5$$anonfun$apply$7 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final submenu$$anonfun$apply$5 outer;

    /**
     * Unlike the time-saved item, this one has no capability check, so every product gets a seats
     * entry. For a product named "Foo", the item is active when the section is "Foo: Seats in
     * Use". The label reads "Foo seats", and the link is built from the product's URL name, not
     * its display name.
     */
    public final Html buildSeatsItem(final Product product)
    {
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n        "), 
                    submenu$.MODULE$.format().raw("<li "), submenu$.MODULE$._display_(((this.outer.selected == null) ? new StringBuilder().append(product.getProductName()).append(": ").append("Seats in Use").toString() == null : this.outer.selected.equals(new StringBuilder().append(product.getProductName()).append(": ").append("Seats in Use").toString())) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("class=\"active\"")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), 
                    submenu$.MODULE$._display_(routes.Charts.usageHistory(product.getUrlName()), ManifestFactory$.MODULE$.classType(Html.class)), 
                    submenu$.MODULE$.format().raw("\">"), submenu$.MODULE$._display_(product.getProductName()), submenu$.MODULE$.format().raw(" "), submenu$.MODULE$.format().raw("seats</a></li>\n      ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object v1)
    {
        return this.buildSeatsItem((Product)v1);
    }

    public submenu$$anonfun$apply$5$$anonfun$apply$7(final submenu$$anonfun$apply$5 outer)
    {
        // A null parent throws a NullPointerException here, at construction.
        if (outer == null)
        {
            throw null;
        }
        this.outer = outer;
    }
}
