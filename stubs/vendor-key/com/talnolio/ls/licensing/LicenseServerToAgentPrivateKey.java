package com.talnolio.ls.licensing;

/**
 * Stand-in: the vendor's private key that signs the leases handed to agents is not here, so no
 * lease is signed. No key is made for it.
 */
public class LicenseServerToAgentPrivateKey {

  /**
   * Always null: no signature.
   */
  public static byte[] sign(String message) {
    return null;
  }
}
