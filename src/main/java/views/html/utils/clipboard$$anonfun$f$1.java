/*
 * Function object for the clipboard template: applying it to a group, a style string and the
 * clippy flag renders the copy control through the shared singleton.
 */
package views.html.utils;

import models.AccessGroup;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

public final class clipboard$$anonfun$f$1 extends AbstractFunction3 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderClipboard(AccessGroup group, String style, Boolean clippy) {
    return clipboard$.INSTANCE.renderClipboard(group, style, clippy);
  }

  @Override
  public final Object apply(Object v1, Object v2, Object v3) {
    return renderClipboard((AccessGroup) v1, (String) v2, (Boolean) v3);
  }
}
