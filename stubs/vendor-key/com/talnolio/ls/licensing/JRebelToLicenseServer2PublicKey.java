package com.talnolio.ls.licensing;

/**
 * Stand-in: the vendor's public key for agent request signatures is not here, so this check
 * refuses every signature. No key is made for it.
 */
public class JRebelToLicenseServer2PublicKey {

  public static boolean verify(String message, byte[] signature) {
    return false;
  }
}
