/*
 * Wraps a deferred call that blocks the user with the stored id: apply runs RebelUsers.blockUser
 * and returns its Result.
 */
package controllers.ref;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseRebelUsers$$anonfun$blockUser$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long userId$1;
    
    @Override
    public final Object apply() { return runBlockUser(); }
    
    public final Result runBlockUser() {
        return RebelUsers.blockUser(userId$1);
    }
    
    /**
     * The outer instance is accepted but not kept; only the user id is stored.
     */
    public ReverseRebelUsers$$anonfun$blockUser$1(final ReverseRebelUsers $outer, final long userId$1) {
        super();
        this.userId$1 = userId$1;
    }
}
