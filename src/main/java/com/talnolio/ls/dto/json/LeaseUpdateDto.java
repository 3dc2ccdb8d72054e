/*
 * Response for an updated lease that carries only the base lease fields. Migration status and text
 * are chosen by the base constructor.
 */
package com.talnolio.ls.dto.json;

public class LeaseUpdateDto extends LeaseBaseDto {

  public LeaseUpdateDto(boolean needsMigration, long leaseId, String serverRandomness,
                        byte[] signatureBytes, int licenseType, boolean evaluationLicense, String seatPoolType) {
    super(needsMigration, leaseId, licenseType, evaluationLicense, signatureBytes, serverRandomness, seatPoolType);
  }
}
