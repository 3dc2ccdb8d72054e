/*
 * Predicate that keeps only active access groups; renderPage uses it to count the active groups
 * shown as "N Active" in the table header.
 */
package views.html.tokens;

import models.AccessGroup;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final boolean isActive(AccessGroup group) {
      return group.isActive();
   }

   @Override
   public final Object apply(Object o) {
      return BoxesRunTime.boxToBoolean(this.isActive((AccessGroup)o));
   }
}
