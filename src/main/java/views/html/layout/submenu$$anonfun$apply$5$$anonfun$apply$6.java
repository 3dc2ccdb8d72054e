/*
 * Builds the time-saved chart link for each product in the reports side menu. The product-group
 * function creates one instance and maps it over the available products, calling apply() once per
 * element. Each call reads the current section from the parent's selected field and keeps no copy
 * of its own.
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

public final class submenu$$anonfun$apply$5$$anonfun$apply$6 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Parent function whose public selected field holds the section being rendered. It is shared
     * by every product this function is applied to.
     */
    private final submenu$$anonfun$apply$5 outer;

    /**
     * Products whose supportsTimeSaved() is false produce only whitespace. The match key is the
     * product name plus ": Time Saved". For a product named "Foo", the item is active only when
     * the section is "Foo: Time Saved", while the visible label reads "Foo: time saved", with the
     * name escaped by _display_.
     */
    public final Html buildTimeSavedItem(final Product product)
    {
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                    submenu$.MODULE$.format().raw("\n        "), submenu$.MODULE$._display_(product.supportsTimeSaved() ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                        submenu$.MODULE$.format().raw("\n          "), submenu$.MODULE$.format().raw("<li "), 
                        submenu$.MODULE$._display_(((this.outer.selected == null) ? new StringBuilder().append(product.getProductName()).append(": ").append("Time Saved").toString() == null : this.outer.selected.equals(new StringBuilder().append(product.getProductName()).append(": ").append("Time Saved").toString())) ? submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                            submenu$.MODULE$.format().raw("class=\"active\"")
                        }))
                        , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("><a href=\""), submenu$.MODULE$._display_(routes.Charts.timeSaved(product.getUrlName()), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\">"), submenu$.MODULE$._display_(product.getProductName()), submenu$.MODULE$.format().raw(": time saved</a></li>\n        ")
                    }))
                    , ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\n      ")
                }))
                , ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object v1)
    {
        return this.buildTimeSavedItem((Product)v1);
    }

    public submenu$$anonfun$apply$5$$anonfun$apply$6(final submenu$$anonfun$apply$5 outer)
    {
        // throw null raises a NullPointerException, so a missing parent fails here at construction
        // and not at the first product.
        if (outer == null)
        {
            throw null;
        }
        this.outer = outer;
    }
}
