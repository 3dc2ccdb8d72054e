/*
 * Common body for lease responses, holding the lease id, license details, encoded signature and
 * server randomness. When migration is needed, the status code becomes the migrate code and the
 * fixed migration text is set as statusMessage, with msg left null. Otherwise it is a plain
 * success with no text.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.util.ByteUtil;

public abstract class LeaseBaseDto extends SimpleJsonResponse {

  public final long id;
  public final int licenseType;
  public final boolean evaluationLicense;
  public final String signature;
  public final String serverRandomness;
  public final String seatPoolType;

  private static final String migrationMessage = "License Server is being migrated over to Hosted License Management. " +
                                                 "Please reactivate your client, changing the hostname part to " +
                                                 "https://licenses.example/.";

  protected LeaseBaseDto(boolean needsMigration, long id, int licenseType, boolean evaluationLicense, byte[] signatureBytes, String serverRandomness, String seatPoolType) {
    // Java requires the super call to come first, so status and text are picked by static helpers
    // that work only from the constructor arguments.
    super(migrationStatusCode(needsMigration), null, migrationMessageFor(needsMigration));
    this.id = id;
    this.licenseType = licenseType;
    this.evaluationLicense = evaluationLicense;
    this.signature = ByteUtil.encodeBytes(signatureBytes);
    this.serverRandomness = serverRandomness;
    this.seatPoolType = seatPoolType;
  }

  private static String migrationStatusCode(boolean needsMigration) {
    return needsMigration ? STATUS_CODE_MIGRATE : STATUS_CODE_SUCCESS;
  }

  private static String migrationMessageFor(boolean needsMigration) {
    return needsMigration ? migrationMessage : null;
  }
}
