/*
 * Predicate keeping active access groups; renderPage applies it before numbering the groups, so
 * only active groups become table rows through the row renderer.
 */
package views.html.tokens;

import models.AccessGroup;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$3 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final boolean isActive(AccessGroup group) {
      return group.isActive();
   }

   @Override
   public final Object apply(Object o) {
      return BoxesRunTime.boxToBoolean(this.isActive((AccessGroup)o));
   }
}
