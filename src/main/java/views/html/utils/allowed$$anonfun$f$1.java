/*
 * First stage of the curried allowed template. Applying it to a permission array returns a new
 * function that waits for the content thunk, so permissions and content can be supplied at
 * separate times.
 */
package views.html.utils;

import models.Permission;

import play.twirl.api.Html;

import scala.Function0;
import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class allowed$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Function1<Function0<Html>,Html> withPermissions(Permission[] permissions) {
    return new allowed$$anonfun$f$1$$anonfun$apply$1(this, permissions);
  }

  @Override
  public final Object apply(Object v1) {
    return withPermissions((Permission[]) v1);
  }

}
