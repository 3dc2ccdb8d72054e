/*
 * Renders the block and unblock links for one user row as a zero-argument function, so the
 * permission helper allowed$.renderIfAllowed can decide whether to invoke it at all. The row
 * renderer creates one per user with MANAGE_USERS_V2 as the required permission and places the
 * result in the actions cell. That cell's data-blocked attribute carries the user's blocked state
 * next to these links.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;

import controllers.routes;

import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

public final class users$$anonfun$apply$3$$anonfun$apply$7 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * User whose id goes into both POST routes and whose lease and block flags decide whether any
     * links are emitted.
     */
    private final RebelUserDto dto;

    /**
     * The condition groups as (no offline lease and a managed lease) or blocked, since && binds
     * tighter than ||. A blocked user therefore always gets the links, even with an offline lease.
     * An unblocked user gets them only with a managed lease and no offline lease. Example:
     * unblocked, with one offline and one managed lease, renders only whitespace.
     */
    public final Html renderActions() {
        // Both anchors are emitted together and both start with the hide class, so which one is
        // shown is not decided in this method. Each carries data-method="POST", a tooltip title, a
        // data-role naming the action, and a hidden confirm span holding an empty error alert and
        // the confirmation text. The route URLs come from routes.RebelUsers with dto.id and are
        // escaped by _display_.
        return users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                new Object[] {
                    users$.MODULE$.format().raw("\n                        "), 
                     users$.MODULE$._display_((!(dto.hasOfflineLease()) && dto.hasManagedLease() || dto.isBlocked)? users$.MODULE$._display_(Seq$.MODULE$.apply( Predef$.MODULE$.genericWrapArray(
                                new Object[] {
                                    users$.MODULE$.format().raw("\n                          "), 
                                     users$.MODULE$.format().raw("<a href=\""), 
                                     users$.MODULE$._display_(routes.RebelUsers.blockUser(dto.id).toString()), 
                                     users$.MODULE$.format().raw(
                                        "\"\n                             data-method=\"POST\"\n                             class=\"btn big hide\" rel=\"tooltip\"\n                             data-original-title=\"Block User\"\n                             data-placement=\"bottom\"\n                             data-role=\"block_user\">\n                            <span class=\"hide\" data-role=\"confirm\">\n                              <div class=\"alert alert-error hide\"></div>\n                              Are you sure you want to block this user? <br/><br/>\n                              Doing this will block the selected user from using License Server licensing and free up a seat. <br/><br/>\n                              This procedure is available every 30 days per seat.\n                            </span>\n                            <i class=\"icon-ban-circle red\"></i>\n                          </a>\n                          <a href=\""
                                        ), 
                                     users$.MODULE$._display_(routes.RebelUsers.unBlockUser(dto.id).toString()), 
                                     users$.MODULE$.format().raw(
                                        "\"\n                            data-method=\"POST\"\n                            class=\"btn big hide\" rel=\"tooltip\"\n                            data-original-title=\"Unblock User\"\n                            data-placement=\"bottom\"\n                            data-role=\"unblock_user\">\n                            <span class=\"hide\" data-role=\"confirm\">\n                              <div class=\"alert alert-error hide\"></div>\n                              Are you sure you want to unblock this user?\n                            </span>\n                            <i class=\"icon-ban-circle green\"></i>\n                          </a>\n                        "
                                        )
                                })), ManifestFactory$.MODULE$.classType(Html.class)):BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), 
                     users$.MODULE$.format().raw("\n                      ")
                })), ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    
    @Override
    public final Object apply() {
        // Takes no argument; everything needed is captured in dto at construction.
        return renderActions();
    }

    public users$$anonfun$apply$3$$anonfun$apply$7(final users$$anonfun$apply$3 outer, final RebelUserDto dto) {
        super();
        this.dto = dto;
    }
}
