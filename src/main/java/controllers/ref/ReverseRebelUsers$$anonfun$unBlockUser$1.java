/*
 * Wraps a deferred call that unblocks the user with the stored id: apply runs
 * RebelUsers.unBlockUser and returns its Result.
 */
package controllers.ref;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseRebelUsers$$anonfun$unBlockUser$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long userId$2;
    
    @Override
    public final Object apply() { return runUnBlockUser(); }
    
    public final Result runUnBlockUser() {
        return RebelUsers.unBlockUser(userId$2);
    }
    
    /**
     * The outer instance is accepted but not kept; only the user id is stored.
     */
    public ReverseRebelUsers$$anonfun$unBlockUser$1(final ReverseRebelUsers $outer, final long userId$2) {
        super();
        this.userId$2 = userId$2;
    }
}
