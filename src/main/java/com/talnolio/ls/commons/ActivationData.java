/*
 * Read-only view of activation properties that exposes the stored name, email and company values.
 * A null Properties is accepted and logged at debug level, and then every getter returns null.
 * getFullName joins the first and last name with one space and uses empty strings for missing
 * parts, so it returns a single space when both are absent and never returns null.
 */
package com.talnolio.ls.commons;

import java.util.Properties;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivationData {

  private static final Logger logger = LoggerFactory.getLogger(ActivationData.class);

  private Properties properties;

  ActivationData(Properties properties) {
    if (properties == null) {
      logger.debug("Warning: created activationData wrapper on top of <null>!");
    }
    this.properties = properties;
  }

  public String getFirstName() {
    return getProperty(ActivationStore.FIRST_NAME);
  }

  public String getLastName() {
    return getProperty(ActivationStore.LAST_NAME);
  }

  public String getEmail() {
    return getProperty(ActivationStore.EMAIL);
  }

  public String getCompany() {
    return getProperty(ActivationStore.COMPANY);
  }

  private String getProperty(String name) {
    if (properties == null) {
      return null;
    }
    return properties.getProperty(name);
  }

  public String getFullName() {
    String firstName = (String) ObjectUtils.defaultIfNull(getFirstName(), "");
    String lastName = (String) ObjectUtils.defaultIfNull(getLastName(), "");
    return firstName + " " + lastName;
  }

}
