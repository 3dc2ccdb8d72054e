/*
 * Checks that a form value is an IPv4 range in CIDR form by letting Commons Net's SubnetUtils
 * parse it. The class works both as a Play form validator and as the Bean Validation validator for
 * IPAddressRange. initialize forwards to configure, which keeps no state.
 */
package com.talnolio.ls.validation;

import java.lang.annotation.Annotation;

import javax.validation.ConstraintValidator;

import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.validation.Constraints;
import play.libs.F;

public class IPAddressRangeValidator extends Constraints.Validator<Object> implements ConstraintValidator<IPAddressRange, Object> {
  private final static Logger logger = LoggerFactory.getLogger(IPAddressRangeValidator.class);

  public static final String defaultMessage = "Incorrect IP range format; required: \"0-255.0-255.0-255.0-255/1-32\" ";

  public void configure(IPAddressRange constraint) {
    //empty
  }

  @Override
  public boolean isValid(Object value) {
    logger.debug("Validating IP Address range: " + value);
    // A null or empty value passes, so the constraint leaves the field optional; only a non-empty
    // String reaches the parse.
    if (value == null || "".equals(value.toString())) {
      return true;
    }
    if (!(value instanceof String)) {
      return false;
    }
    String str = (String) value;

    try {
      // the constructor throws when the range is not in CIDR notation
      new SubnetUtils(str);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public F.Tuple<String, Object[]> getErrorMessageKey() {
    return null;
  }

  @Override
  public void initialize(IPAddressRange constraintAnnotation) {
    configure(constraintAnnotation);
  }


}
