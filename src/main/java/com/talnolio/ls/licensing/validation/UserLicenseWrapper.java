/*
 * Reads licence text in Java properties format from a file or a byte array into name/value pairs.
 * It keeps a private copy of the raw bytes alongside the values. Both fromFile and fromBytes go
 * through parse, which rejects empty input, unreadable input and input that yields no pairs.
 */
package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.LicenseFileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

/**
 * A parsed licence: its named values (firstName, lastName, Email, Organization, ...) and the raw
 * bytes they were read from. Reading proves nothing; LicenseValidator decides whether it is valid.
 */
public class UserLicenseWrapper {

  private final Properties values;
  private final byte[] raw;

  private UserLicenseWrapper(Properties values, byte[] raw) {
    this.values = values;
    this.raw = raw;
  }

  public static UserLicenseWrapper fromFile(File file) throws LicenseFileException {
    try {
      return parse(Files.readAllBytes(file.toPath()));
    } catch (IOException e) {
      throw new LicenseFileException("Unable to read license file " + file, e);
    }
  }

  public static UserLicenseWrapper fromBytes(byte[] bytes) throws LicenseFileException {
    return parse(bytes);
  }

  public static UserLicenseWrapper parse(byte[] bytes) throws LicenseFileException {
    if (bytes == null || bytes.length == 0) {
      throw new LicenseFileException("License is empty");
    }
    Properties values = new Properties();
    try {
      values.load(new ByteArrayInputStream(bytes));
    } catch (IOException | IllegalArgumentException e) {
      throw new LicenseFileException("Unable to read license", e);
    }
    if (values.isEmpty()) {
      throw new LicenseFileException("License holds no values");
    }
    // The bytes are cloned so that later changes by the caller to its array do not alter the
    // stored licence.
    return new UserLicenseWrapper(values, bytes.clone());
  }

  public Object getValue(String key) {
    // Returns null when the licence has no such key.
    return values.get(key);
  }

  byte[] getRaw() {
    // A copy is returned so that callers cannot change the stored bytes.
    return raw.clone();
  }
}
