/*
 * Track event for an uploaded license, with its id, validity dates, seat count, type and seat-pool
 * description, plus the company name read from activation data when properties are collected.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.util.DateUtil;

import models.License;

public class LicenseUploadedEvent extends AbstractTrackEvent {
  private final License license;

  public LicenseUploadedEvent(License license) {
    this.license = license;
  }

  @Override
  public String getName() {
    return "License Uploaded";
  }

  @Override
  protected void collectProperties() {
    super.collectProperties();
    ActivationData data = ActivationStore.getActivationData();
    addProperty("License UID", license.getUid());
    addProperty("License.Valid-From", DateUtil.formatDate(license.getValidFrom()));
    addProperty("License.Valid-Until", DateUtil.formatDate(license.getValidUntil()));
    addProperty("Company", data.getCompany());
    addProperty("Number of Seats", license.getSeats());
    addProperty("License.Type", licenseType(license));
    addProperty("Product", license.getSeatPoolType().getDescription());
  }

  private String licenseType(License license) {
    // Evaluation is checked first, so an evaluation license that is also managed reports
    // "evaluation". A license that is neither evaluation nor managed reports "floating".
    if (license.isEvaluation()) {
      return "evaluation";
    }
    if (license.isManaged()) {
      return "managed";
    }
    return "floating";
  }
}
