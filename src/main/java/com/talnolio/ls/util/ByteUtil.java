package com.talnolio.ls.util;

import org.apache.commons.codec.binary.Base64;

/**
 * Signatures travel between agent and server as Base64 text.
 */
public class ByteUtil {

  /**
   * Null gives null.
   */
  public static byte[] toBytes(String encoded) {
    return Base64.decodeBase64(encoded);
  }

  public static String encodeBytes(byte[] bytes) {
    return Base64.encodeBase64String(bytes);
  }
}
