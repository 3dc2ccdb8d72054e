/*
 * Success response that reports the activated company name, read from the activation store when
 * the object is built.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.commons.ActivationStore;

public class LicenseStatusDto extends BaseJsonResponse {

  public final String statusCode;
  public final String company;

  public LicenseStatusDto() {
    this.statusCode = STATUS_CODE_SUCCESS;
    this.company = ActivationStore.getActivationData().getCompany();
  }
}
