/*
 * Curried form of dateInWords, returned by dateInWords$.curried(). Applying it to a Date forwards
 * to dateInWords$.MODULE$.renderDate.
 */
package views.html.utils;

import java.util.Date;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class dateInWords$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderDate(Date date) {
    return dateInWords$.MODULE$.renderDate(date);
  }
  
  @Override
  public final Object apply(Object v1) {
    return renderDate((Date) v1);
  }
}
