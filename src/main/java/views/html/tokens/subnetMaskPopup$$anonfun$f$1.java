/*
 * Exposes the one-argument popup template as a Scala function: apply casts its argument to
 * AccessGroup and delegates to subnetMaskPopup$.MODULE$.renderPopup, rendering afresh on each
 * call.
 */
package views.html.tokens;

import models.AccessGroup;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class subnetMaskPopup$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderGroup(AccessGroup group) {
        return subnetMaskPopup$.MODULE$.renderPopup(group);
    }

    @Override
    public final Object apply(Object group) {
        return this.renderGroup((AccessGroup)group);
    }
}
