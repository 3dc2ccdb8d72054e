/*
 * Second stage of the curried allowed template. It holds the permission array captured by the
 * first stage, and when applied to a content thunk it renders that content through allowed$ only
 * if the permission check passes.
 */
package views.html.utils;

import models.Permission;

import play.twirl.api.Html;

import scala.Function0;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class allowed$$anonfun$f$1$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderFunction(Function0<Html> content) {
    return allowed$.INSTANCE.renderIfAllowed(permissions, content);
  }

  @Override
  public final Object apply(Object v1) {
    return renderFunction((Function0) v1);
  }

  /**
   * Set once in the constructor; the outer function passed alongside it is not kept.
   */
  private final Permission[] permissions;

  public allowed$$anonfun$f$1$$anonfun$apply$1(allowed$$anonfun$f$1 $outer, Permission[] permissions$1) {
    permissions = permissions$1;
  }
}
