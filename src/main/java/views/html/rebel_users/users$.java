/*
 * Renders the users page: a tab menu of views, a description of the current view, and a sortable
 * table. The table header holds the group and product filter selects and the body has one row per
 * user. A single instance is created during class initialization and published through MODULE$.
 * Every nested renderer uses that instance for its display and format helpers and for
 * hasRebelSuite, getCutoffDate and renderProductInfo. The typed render does all the work;
 * renderTyped, the untyped Template7 render and asFunction all lead into it. The page body goes to
 * main$.instance.renderLayout as one Html block titled "Users", with the single string
 * "rebel-users".
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.dto.RebelUserDto.LeaseInfo;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.DateUtil;

import controllers.RebelUsers.UserView;
import controllers.routes;

import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.License;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template7;

import scala.Function7;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.JavaConverters$;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.immutable.List$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.main$;

/**
 * Built on Twirl's BaseScalaTemplate with the HTML format. _display_ escapes plain strings and
 * other values, while format().raw emits literal markup unescaped, so only the raw pieces may
 * carry tags. Conditional parts use BoxedUnit.UNIT for the absent branch, which _display_ renders
 * as nothing. Sequences and mapped buffers of Html are concatenated in element order, which is how
 * per-group, per-pair and per-user renderers are stitched into the page.
 */
public final class users$ extends BaseScalaTemplate<Html,Format<Html>> implements Template7 {

    /**
     * Assigned by the private constructor during static initialization. The nested renderers read
     * it without null checks, which works because any access to users$ runs that initialization
     * first.
     */
    public static users$ MODULE$;

    static {
        // The instance is created only for the constructor's side effect of assigning MODULE$; the
        // returned reference itself is discarded.
        new users$();
    }

    private users$() {
        // HtmlFormat$.MODULE$ is given to the base template, so format() escapes for HTML and raw
        // pieces become Html fragments.
        super(HtmlFormat$.MODULE$);
        // Assigned inside the constructor, so MODULE$ is non-null as soon as static initialization
        // completes.
        MODULE$ = this;
    }

    /**
     * Tabs mark the active view by calling equals on each UserView constant, so a null view marks
     * no tab. The later view.urlPart and view.showOffline reads still require a non-null view.
     * When AccessGroup.hasFloatingGroup() is false, the managed and floating tabs collapse into
     * one All users tab pointing at MANAGED. The description text depends on the view. The
     * SEATS_OFFLINE text spans several lines, and stripMargin drops each continuation line's
     * leading whitespace up to and including the pipe. Any view matching none of the five branches
     * prints Unknown view type!!!.
     */
    public Html render(final List<RebelUserDto> users, final List<AccessGroup> groups, final Long groupId, final Product product, final SeatPoolType poolType, final LicenseType licenseType, final UserView view) {
        // The form sends a GET to the current view's list route, posting groupId and product. The
        // "all managed" and "all floating" options appear only in the SEATS_ALL view when
        // AccessGroup.hasMultipleTypes() is true. They post the negated LicenseType code under
        // groupId, so a code of 1 is sent as -1. Integer2int unboxes that code, so a null code
        // throws. The product select is shown only when licenseType is not LS_FLOATING and
        // AccessGroup.isNotFloating(groupId) holds. It lists the product pairs and then, with a
        // suite license, a "seatPool:" option for the suite pool. The optional offline and actions
        // columns appear in the colgroup, the header and each row under the same view flags, and
        // must stay in step. An empty users list replaces tbody with a tfoot message. The
        // "matching your search" wording is used when any of groupId, licenseType or poolType is
        // non-null; product is not checked. The "(last 30 days)" header and getCutoffDate both use
        // 30 days.
        return _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    format().raw("\n\n"), 
                    format().raw("\n"), 
                    format().raw("\n"), 
                    format().raw("\n"), 
                    format().raw("\n"), 
                    _display_(main$.instance.renderLayout("Users", Predef$.MODULE$.wrapRefArray(new String[]{"rebel-users"}), _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    format().raw("\n  "), 
                                    format().raw("<ul class=\"nav users-menu ui-helper-clearfix\">\n    <li "), 
                                    _display_((UserView.SEATS_ALL.equals(view))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("class=\"active\"")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw(">\n      <a href=\""), 
                                    _display_(routes.RebelUsers.users(UserView.SEATS_ALL.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\">Users with seats</a>\n    </li>\n    <li "), 
                                    _display_((UserView.SEATS_ONLINE.equals(view))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("class=\"active\"")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw(">\n      <a href=\""), 
                                    _display_(routes.RebelUsers.users(UserView.SEATS_ONLINE.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\">Online users</a>\n    </li>\n    <li "), 
                                    _display_((UserView.SEATS_OFFLINE.equals(view))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("class=\"active\"")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw(">\n      <a href=\""), 
                                    _display_(routes.RebelUsers.users(UserView.SEATS_OFFLINE.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\">Users with offline seat</a>\n    </li>\n\n    "), 
                                    _display_((AccessGroup.hasFloatingGroup())? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n      "), 
                                                format().raw("<li class=\"move-left\"><b>All users:</b></li>\n      <li "), 
                                                _display_((UserView.MANAGED.equals(view))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw("class=\"active\"")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw(">\n        <a class=\"license-type-item\" href=\""), 
                                                _display_(routes.RebelUsers.users(UserView.MANAGED.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw("\">managed</a>\n      </li>\n      <li>|</li>\n      <li "), 
                                                _display_((UserView.FLOATING.equals(view))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw("class=\"active\"")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw(">\n        <a class=\"license-type-item\" href=\""), 
                                                _display_(routes.RebelUsers.users(UserView.FLOATING.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw("\">floating</a>\n      </li>\n    ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):_display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n      "), 
                                                format().raw("<li "), 
                                                _display_((UserView.MANAGED.equals(view))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw("class=\"active\"")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw(">\n        <a class=\"license-type-item\" href=\""), 
                                                _display_(routes.RebelUsers.users(UserView.MANAGED.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw("\">All users</a>\n      </li>\n    ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class))), 
                                    format().raw("\n  "), 
                                    format().raw("</ul>\n  <br />\n  <p>\n    "), 
                                    _display_(((UserView.SEATS_ALL.equals(view))? "Users who currently have a seat for any product (including offline seats)." : ((UserView.SEATS_ONLINE.equals(view))? "Users currently connected to the License Server. These users are actively using a licensed product." : ((UserView.SEATS_OFFLINE.equals(view))? (new StringOps(Predef$.MODULE$.augmentString("Users who have currently checked out an offline seat.\n          |These users do not need to connect to the License Server until their offline seat expires.\n          |These users cannot be blocked as long as they are using an offline seat."))).stripMargin() : ((UserView.FLOATING.equals(view))? "All floating JRebel license users. Includes users who might no longer be using JRebel." : ((UserView.MANAGED.equals(view))? "All managed license users. Includes users who might no longer be using a licensed product." : "Unknown view type!!!")))))), 
                                    format().raw("\n  "), 
                                    format().raw("</p><br />\n  <div class=\"row\">\n    <form method=\"GET\" name=\"usersForm\" action=\""), 
                                    _display_(routes.RebelUsers.users(view.urlPart), ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\">\n      <div class=\"span12 boxed with-table\">\n        <table class=\"table table-striped\">\n            <colgroup>\n              <col class=\"user\" width=\"20%\" />\n              <col class=\"group\" width=\"20%\" />\n              <col class=\"product\" width=\"10%\" />\n              <col class=\"timeSaved\" width=\"10%\" />\n              <col class=\"active\" width=\"15%\" />\n              "), 
                                    _display_((view.showOffline)? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n                "), 
                                                format().raw("<col class=\"offline\" width=\"15%\" />\n              ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n              "), 
                                    _display_((view.showActions)? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n                "), 
                                                format().raw("<col class=\"actions\" width=\"10%\" />\n              ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n            "), 
                                    format().raw("</colgroup>\n            <thead>\n              <tr class=\"two-rows\">\n                <th class=\"middle link\" data-sort-attr=\"data-name\">\n                  User <br />\n                  <span class=\"second-row\">OS username</span>\n                </th>\n                <th class=\"middle no-wrap link\" data-sort-attr=\"data-group\">\n                  Group\n                  <select id=\"groupsFilter\" name=\"groupId\">\n                    <option value=\"\"> \u2014any\u2014 </option>\n                    "), 
                                    _display_(((UserView.SEATS_ALL.equals(view)) && (AccessGroup.hasMultipleTypes()))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n                      "), 
                                                format().raw("<option value=\""), 
                                                _display_(BoxesRunTime.boxToInteger(-Predef$.MODULE$.Integer2int(LicenseType.LS_MANAGED.getCode()))), 
                                                format().raw("\" "), 
                                                _display_((LicenseType.LS_MANAGED.equals(licenseType))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw(" "), 
                                                            format().raw("selected=\"\" ")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw(">\n                        \u2014all managed\u2014\n                      </option>\n                      <option value=\""), 
                                                _display_(BoxesRunTime.boxToInteger(-Predef$.MODULE$.Integer2int(LicenseType.LS_FLOATING.getCode()))), 
                                                format().raw("\" "), 
                                                _display_((LicenseType.LS_FLOATING.equals(licenseType))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw(" "), 
                                                            format().raw("selected=\"\" ")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw(">\n                        \u2014all floating\u2014\n                      </option>\n                    ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n                    "), 
                                    _display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer(groups)).map(new users$$anonfun$apply$1(groupId), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n                  "), 
                                    format().raw("</select>\n                </th>\n                <th class=\"middle link\" data-sort-attr=\"data-product\">\n                  Product\n                  "), 
                                    _display_((!(LicenseType.LS_FLOATING.equals(licenseType)) && AccessGroup.isNotFloating(groupId))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n                    "), 
                                                format().raw("<select id=\"productFilter\" name=\"product\">\n                      <option value=\"\"> \u2014any\u2014 </option>\n                      "), 
                                                _display_(((scala.collection.TraversableLike) getProductPools()).map(new users$$anonfun$apply$2(product, poolType), List$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw("\n                      "), 
                                                _display_((hasRebelSuite())? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw("\n                        "), 
                                                            format().raw("<option value=\"seatPool:"), 
                                                            _display_(SeatPoolType.RebelSuite, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                            format().raw("\"\n                          "), 
                                                            _display_((SeatPoolType.RebelSuite.equals(poolType))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                                    new Object[] {
                                                                        format().raw(" "), 
                                                                        format().raw("selected=\"\" ")
                                                                    })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                            format().raw(">\n                          "), 
                                                            _display_(SeatPoolType.RebelSuite.getDescription()), 
                                                            format().raw("\n                        "), 
                                                            format().raw("</option>\n                      ")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw("\n                    "), 
                                                format().raw("</select>\n                  ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n                "), 
                                    format().raw("</th>\n                <th class=\"middle link\" data-sort-attr=\"data-time-saved\" data-sort-order=\"desc\">\n                  Time Saved<br />\n                  <span class=\"second-row\">(last 30 days)</span>\n                </th>\n                <th class=\"middle link\" data-sort-attr=\"data-time\" data-sort-order=\"desc\">\n                  Last Active <br />\n                  <span class=\"second-row\">Last IP</span>\n                </th>\n                "), 
                                    _display_((view.showOffline)? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n                  "), 
                                                format().raw("<th class=\"middle link\" data-sort-attr=\"data-time\" data-sort-order=\"desc\">\n                    Offline until\n                  </th>\n                ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n                "), 
                                    _display_((view.showActions)? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n                  "), 
                                                format().raw("<th class=\"actions middle\">Actions</th>\n                ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                                    format().raw("\n              "), 
                                    format().raw("</tr>\n            </thead>\n            "), 
                                    _display_((JavaConversions$.MODULE$.asScalaBuffer(users).nonEmpty())? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n              "), 
                                                format().raw("<tbody>\n                "), 
                                                _display_(((TraversableLike)JavaConverters$.MODULE$.asScalaBufferConverter(users).asScala()).map(new users$$anonfun$apply$3(view), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), 
                                                format().raw("\n              "), 
                                                format().raw("</tbody>\n          ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class)):_display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                            new Object[] {
                                                format().raw("\n            "), 
                                                format().raw("<tfoot>\n              "), 
                                                _display_((((groupId == (null)) && (licenseType == (null))) && (poolType == (null)))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw("\n                "), 
                                                            format().raw("<tr><td colspan=\"4\">No users found.</td></tr>\n              ")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)):_display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                                        new Object[] {
                                                            format().raw("\n                "), 
                                                            format().raw("<tr><td colspan=\"4\">No users found matching your search.</td></tr>\n              ")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class))), 
                                                format().raw("\n            "), 
                                                format().raw("</tfoot>\n          ")
                                            })), ManifestFactory$.MODULE$.classType(Html.class))), 
                                    format().raw("\n        "), 
                                    format().raw("</table>\n      </div>\n    </form>\n  </div>\n")
                                })), ManifestFactory$.MODULE$.classType(Html.class)))), 
                    format().raw("\n")
                })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Typed entry point with the same parameter order as render. The untyped Template7 render
     * casts its arguments and calls here, so typed and untyped callers go through one path and get
     * the same markup.
     */
    public Html renderTyped(final List<RebelUserDto> users, final List<AccessGroup> groups, final Long groupId, final Product product, final SeatPoolType poolType, final LicenseType licenseType, final UserView view) {
        return render(users, groups, groupId, product, poolType, licenseType, view);
    }

    /**
     * Creates a new adapter on every call rather than caching one. The adapter holds no state, so
     * instances are interchangeable and each forwards its seven arguments to render through
     * MODULE$.
     */
    public Function7<List<RebelUserDto>,List<AccessGroup>,Long,Product,SeatPoolType,LicenseType,UserView,Html> asFunction() {
        return new users$$anonfun$f$1();
    }

    /**
     * Returns the singleton itself, the same object as MODULE$ once initialization has run.
     */
    public users$ self() { return this; }

    private Object getInstance() {
        return MODULE$;
    }

    /**
     * Untyped Template7 entry point. Each argument is cast to its typed parameter in order, with
     * nulls passing through the casts unchanged, and then renderTyped forwards them to render. A
     * value of the wrong type throws ClassCastException before any output is produced.
     */
    @Override
    public Object render(final Object users, final Object groups, final Object groupId, final Object product, final Object poolType, final Object licenseType, final Object view) {
        return renderTyped(((List)users), ((List)groups), ((Long)groupId), ((Product)product), ((SeatPoolType)poolType), ((LicenseType)licenseType), ((UserView)view));
    }

    /**
     * Builds the product text shown under each group entry: the product name, plus a comma and the
     * license type name for Product.JRebel only. Example: a Product.JRebel lease whose license
     * type name is X renders the product name followed by ", X". Any other product renders the
     * name alone and never reads licenseType, so a null licenseType matters only for
     * Product.JRebel. info.product must be non-null because getProductName is called before the
     * comparison. Both pieces are escaped by _display_.
     */
    public final Html renderProductInfo(final RebelUserDto.LeaseInfo info) {
        return _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    _display_(info.product.getProductName()), 
                    _display_((Product.JRebel.equals(info.product))? _display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                            new Object[] {
                                format().raw(", "), 
                                _display_(info.licenseType.getName())
                            })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))
                })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Takes the current moment, shifts it back 30 whole days with commons-lang DateUtils.addDays
     * while keeping the time of day, and formats it through DateUtil.formatDate. addDays returns a
     * new Date and leaves its argument unchanged. The clock is read on every call, and the row
     * renderer calls this once per user for the Time Saved tooltip.
     */
    public final String getCutoffDate() {
        return DateUtil.formatDate(DateUtils.addDays(new Date(), -30));
    }

    /**
     * Asks License whether any license covers SeatPoolType.RebelSuite, evaluated afresh at every
     * use with no caching. Each user row calls it once for the Product cell, plus once per lease
     * in the product label renderer, where it is the first operand of the && and so always runs.
     * When the product select is shown, the filter adds two calls per pair and one for the suite
     * option, 7 in all. Example: 10 users with 2 leases each plus the product select give 10 × 3 +
     * 7 = 37 calls.
     */
    public final boolean hasRebelSuite() {
        return License.hasAnyLicense(SeatPoolType.RebelSuite);
    }

    /**
     * Fixed list of three (Product, SeatPoolType) pairs, each product paired with its own
     * standalone pool. The list order is the order of the product filter options, and render
     * appends the suite pool option after them. Adding a product to the filter means adding a pair
     * here, with a matching SeatPoolType whose getDescription gives the standalone label. A new
     * immutable list is built on every call.
     */
    private final scala.collection.immutable.List getProductPools() {
        return List$.MODULE$.apply( Predef$.MODULE$.wrapRefArray(new Tuple2[]{new Tuple2(Product.JRebel, SeatPoolType.JRebel), new Tuple2(Product.XRebel, SeatPoolType.XRebel), new Tuple2(Product.JRebelForAndroid, SeatPoolType.JRebelForAndroid)}));
    }
}
