package com.talnolio.ls.licensing;

/**
 * A licence file or activation code that cannot be read or does not pass validation.
 */
public class LicenseFileException extends Exception {

  public LicenseFileException(String message) {
    super(message);
  }

  public LicenseFileException(String message, Throwable cause) {
    super(message, cause);
  }
}
