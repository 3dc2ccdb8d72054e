package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.LicenseFileException;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a licence before it is stored. The licence must be signed with the vendor's licence key,
 * which is not here, so the signature check refuses every licence.
 */
public class LicenseValidator {

  private final UserLicenseWrapper license;
  private final List<String> defects = new ArrayList<String>();

  private LicenseValidator(UserLicenseWrapper license) {
    this.license = license;
  }

  public static LicenseValidator forLicense(UserLicenseWrapper license) {
    return new LicenseValidator(license);
  }

  /**
   * Collects the defects of the licence; assertNoDefects() then refuses a licence that has any.
   */
  public static LicenseValidator validate(UserLicenseWrapper license) {
    LicenseValidator validator = forLicense(license);
    validator.collectDefects();
    return validator;
  }

  public void validate() throws LicenseFileException {
    collectDefects();
    assertNoDefects();
  }

  public void assertNoDefects() throws LicenseFileException {
    if (!defects.isEmpty()) {
      throw new LicenseFileException("Invalid license: " + defects);
    }
  }

  private void collectDefects() {
    defects.clear();
    if (license == null) {
      defects.add("no license");
      return;
    }
    if (!isSignatureValid()) {
      defects.add("signature is not valid");
    }
  }

  /**
   * The vendor's licence key is not here: no signature can be checked, so none is accepted.
   */
  private boolean isSignatureValid() {
    return false;
  }
}
