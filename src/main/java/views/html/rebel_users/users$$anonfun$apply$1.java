/*
 * Renders one option of the group filter select for each AccessGroup it is mapped over, and marks
 * the option selected when the group matches the group id from the current request. users$.render
 * creates one instance with that id and maps it over the groups list, so these options follow list
 * order after the fixed any option and any all-type options.
 */
package views.html.rebel_users;

import java.util.Objects;

import models.AccessGroup;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class users$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Group id taken from the request, possibly null. With null, Objects.equals is true only for a
     * group whose getId() is also null, so normally no group option is marked.
     */
    private final Long selectedGroupId;

    /**
     * The value attribute is written from the id field, but selection compares getId(), so both
     * must hold the same id. The label is getNameForCharts(), escaped as text. Example:
     * selectedGroupId 5 and a group with id 5 produce <option value="5"  selected="" > followed by
     * the group's label.
     */
    public final Html renderGroupOption(final AccessGroup group) {
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                      "), 
                     users$.MODULE$.format().raw("<option value=\""), 
                     users$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\" "), 
                     users$.MODULE$._display_((Objects.equals(group.getId(), selectedGroupId))? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw(" "), 
                                     users$.MODULE$.format().raw("selected=\"\" ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw(">"), 
                     users$.MODULE$._display_(group.getNameForCharts()), 
                     users$.MODULE$.format().raw("</option>\n                    ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply(final Object v1) {
        // Each element must be an AccessGroup; anything else fails the cast with
        // ClassCastException.
        return renderGroupOption(((AccessGroup)v1));
    }

    public users$$anonfun$apply$1(final Long selectedGroupId) {
        super();
        this.selectedGroupId = selectedGroupId;
    }
}
