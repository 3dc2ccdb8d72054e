/*
 * Renders one table row per user for the users list, combining per-user fields with per-lease
 * entries from the four nested renderers. users$.render builds one instance with the current
 * UserView and maps it over the users list inside tbody. Each row maps the user's leases
 * separately for the group, product and, if shown, offline cells, and delegates the actions cell
 * to the permission-guarded link renderer. The data-* attributes on the tr are the sort keys that
 * header cells name in data-sort-attr, so renaming one side requires renaming the other.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;

import controllers.RebelUsers.UserView;

import models.Permission;
import models.SeatPoolType;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.utils.allowed$;

public final class users$$anonfun$apply$3 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Its showOffline and showActions flags decide whether the last two cells are emitted. They
     * must agree with the colgroup and header that users$.render builds from the same view, or
     * cells shift under the wrong headings.
     */
    private final UserView view;

    /**
     * data-name uses email when it is non-null and falls back to name, so sorting by User still
     * works for users without an email. Example: email null and name "bob" give data-name="bob".
     * data-group and data-product come only from getFirstLease(), so a user with several leases
     * sorts by its first one. data-time-saved and data-time are boxed longs, written as plain
     * digits for numeric ordering.
     */
    public final Html renderUserRow(final RebelUserDto dto) {
        // The User cell shows getMailForCharts() with email as tooltip. It adds the name on a
        // second row only when name is non-null, and a (blocked) line when isBlocked. The Product
        // cell appends the suite pool description once, after the per-lease entries, when a suite
        // license exists and the user uses it, which is the reverse of the per-lease standalone
        // condition. The Time Saved title calls getCutoffDate() for each row, giving the current
        // date less 30 days. Last Active shows getLastActive() with the ip below.
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                  "), 
                     users$.MODULE$.format().raw("<tr class=\"sort\"\n                    data-id=\""), 
                     users$.MODULE$._display_(BoxesRunTime.boxToLong(dto.id)), 
                     users$.MODULE$.format().raw("\"\n                    data-name=\""), 
                     users$.MODULE$._display_(((dto.email == (null))? users$.MODULE$._display_(users$.MODULE$._display_(dto.name)):users$.MODULE$._display_(users$.MODULE$._display_(dto.email)))), 
                     users$.MODULE$.format().raw("\"\n                    data-group=\""), 
                     users$.MODULE$._display_(dto.getFirstLease().group), 
                     users$.MODULE$.format().raw("\"\n                    data-product=\""), 
                     users$.MODULE$._display_(dto.getFirstLease().product, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\"\n                    data-time-saved=\""), 
                     users$.MODULE$._display_(BoxesRunTime.boxToLong(dto.getTimeSaved())), 
                     users$.MODULE$.format().raw("\"\n                    data-time=\""), 
                     users$.MODULE$._display_(BoxesRunTime.boxToLong(dto.getLastTimestamp())), 
                     users$.MODULE$.format().raw(
                        "\"\n                  >\n                    <td title=\"User\">\n                      <span data-role=\"email\" title=\""
                        ), 
                     users$.MODULE$._display_(dto.email), 
                     users$.MODULE$.format().raw("\">"), 
                     users$.MODULE$._display_(dto.getMailForCharts()), 
                     users$.MODULE$.format().raw("</span>\n                      "), 
                     users$.MODULE$._display_((dto.name == (null))?BoxedUnit.UNIT:users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                        "), 
                                     users$.MODULE$.format().raw("<br />\n                        <span class=\"second-row\">"), 
                                     users$.MODULE$._display_(dto.name), 
                                     users$.MODULE$.format().raw("</span>\n                      ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                      "), 
                     users$.MODULE$._display_((dto.isBlocked)? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                        "), 
                                     users$.MODULE$.format().raw("<br />\n                        <span>(blocked)</span>\n                      ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                    "), 
                     users$.MODULE$.format().raw("</td>\n                    <td title=\"Group\">\n                    "), 
                     users$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(dto.leases)).map(new users$$anonfun$apply$3$$anonfun$apply$4(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                    "), 
                     users$.MODULE$.format().raw("</td>\n                    <td title=\"Product\">\n                      "), 
                     users$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(dto.leases)).map(new users$$anonfun$apply$3$$anonfun$apply$5(this, dto), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                      "), 
                     users$.MODULE$._display_((users$.MODULE$.hasRebelSuite() && dto.usingRebelSuite)? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                        "), 
                                     users$.MODULE$.format().raw("<span class=\"second-row no-wrap\">"), 
                                     users$.MODULE$._display_(SeatPoolType.RebelSuite.getDescription()), 
                                     users$.MODULE$.format().raw("</span>\n                      ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                    "), 
                     users$.MODULE$.format().raw("</td>\n                    <td title=\"Total time saved since "), 
                     users$.MODULE$._display_(users$.MODULE$.getCutoffDate()), 
                     users$.MODULE$.format().raw(".\" class=\"text-right\">\n                      "), 
                     users$.MODULE$._display_(dto.getFormattedTimeSaved()), 
                     users$.MODULE$.format().raw("\n                    "), 
                     users$.MODULE$.format().raw("</td>\n                    <td title=\"Last Active\">\n                      "), 
                     users$.MODULE$._display_(dto.getLastActive()), 
                     users$.MODULE$.format().raw("\n                    "), 
                     users$.MODULE$.format().raw("<br/>\n                      <span class=\"second-row\">"), 
                     users$.MODULE$._display_(dto.ip), 
                     users$.MODULE$.format().raw("</span>\n                    </td>\n                    "), 
                     users$.MODULE$._display_((view.showOffline)? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                      "), 
                                     users$.MODULE$.format().raw("<td title=\"Offline until\">\n                      "), 
                                     users$.MODULE$._display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(dto.leases)).map(new users$$anonfun$apply$3$$anonfun$apply$6(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), 
                                     users$.MODULE$.format().raw("\n                      "), 
                                     users$.MODULE$.format().raw("</td>\n                    ")
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                    "), 
                     users$.MODULE$._display_((view.showActions)? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                      "), 
                                     users$.MODULE$.format().raw("<td class=\"actions\" title=\"Actions\" data-blocked=\""), 
                                     users$.MODULE$._display_(BoxesRunTime.boxToBoolean(dto.isBlocked)), 
                                     users$.MODULE$.format().raw("\">\n                      "), 
                                     users$.MODULE$._display_(allowed$.INSTANCE.renderIfAllowed(new Permission[]{Permission.MANAGE_USERS_V2}, new users$$anonfun$apply$3$$anonfun$apply$7(this, dto))), 
                                     users$.MODULE$.format().raw("\n                      "), 
                                     users$.MODULE$.format().raw(
                                        "</td>\n                    "
                                        )
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                  "), 
                     users$.MODULE$.format().raw("</tr>\n                ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply(final Object v1) {
        // The users list passed to render must hold only RebelUserDto elements, or this cast
        // throws.
        return renderUserRow(((RebelUserDto)v1));
    }

    /**
     * Holds only the view, so one instance serves every user row of a single render call.
     */
    public users$$anonfun$apply$3(final UserView view) {
        super();
        this.view = view;
    }
}
