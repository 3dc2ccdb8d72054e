/*
 * Curried form of decodeLicense, returned by decodeLicense$.curried(). Applying it to a license
 * JsonNode forwards to decodeLicense$.MODULE$.renderLicense.
 */
package views.html.utils;

import com.fasterxml.jackson.databind.JsonNode;

import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class decodeLicense$$anonfun$f$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final Html renderLicense(JsonNode license) {
    return decodeLicense$.MODULE$.renderLicense(license);
  }
  
  @Override
  public final Object apply(Object v1) {
    return renderLicense((JsonNode) v1);
  }
}
