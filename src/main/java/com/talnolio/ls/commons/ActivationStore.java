/*
 * Stores and validates the product's activation record, a signed properties file named
 * activation.lic in the data directory. activate writes the user's details plus a MAC address,
 * signs their listed text with Play's Crypto.sign, and saves it. loadActivation reads the file
 * back, strips and checks the signature, optionally checks the MAC against local interfaces, and
 * caches a valid result in the Play cache. The public checks combine this with a flag that becomes
 * true once any administrator account exists.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.NetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.EventType;
import models.LicenseServerUser;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.libs.Crypto;
import play.cache.Cache;

public class ActivationStore {

  private static final Logger logger = LoggerFactory.getLogger(ActivationStore.class);

  static final String FIRST_NAME = "firstName";
  static final String LAST_NAME = "lastName";
  static final String EMAIL = "email";
  static final String COMPANY = "company";
  static final String MAC = "mac";

  private static final String ACTIVATION_KEY = "activation";
  /**
   * Latched: once true it is never reset, so the administrator count is no longer queried after
   * the first positive result.
   */
  private static volatile boolean activated = false;

  public static boolean isAdministratorPresent() {
    if (!activated && LicenseServerUser.countAdministrators() > 0) {
      activated = true;
    }
    return activated;
  }

  public static boolean hasActivationData() {
    Properties activation = loadActivation();
    return activation != null;
  }

  private static boolean isMacCheckDisabled() {
    return Boolean.getBoolean("rebel.ls.ignoreMac");
  }

  public static boolean isLicensed() {
    return isAdministratorPresent() && hasActivationData();
  }

  @Nonnull
  public static ActivationData getActivationData() {
    Properties loadActivation = loadActivation();
    return new ActivationData(loadActivation);
  }

  @Nullable
  private static Properties loadActivation() {
    try {
      // A cached entry was already verified, so it is returned without rereading or rechecking the
      // file.
      Properties activation = (Properties) Cache.get(ACTIVATION_KEY);
      if (activation != null) {
        return activation;
      }

      logger.debug("Activation properties not found from cache.. will try to load them.");
      activation = readActivationFile();

      String signature = (String) activation.get("signature");
      logger.debug("Stored signature is {}", signature);
      if (signature == null) {
        logger.error("Activation doesn't include signature.");
        return null;
      }
      // The signature is removed before listing because activate added it after signing; leaving
      // it in would change the text so it never matches.
      activation.remove("signature");

      // The signed text is one key=value line per key in insertion order (OrderedProperties.list),
      // so the file's key order must match the order activate used.
      StringWriter buff = new StringWriter();
      activation.list(new PrintWriter(buff));
      String value = buff.getBuffer().toString();
      logger.debug("Activation properties: {}", value);

      String calculatedSignature = Crypto.sign(value);
      logger.debug("Calculated signature: {}", calculatedSignature);

      if (!calculatedSignature.equals(signature)) {
        logger.debug("FAILURE: Signatures don't match!");
        return null;
      }

      // Records written without a MAC skip this check, as do runs with the system property
      // rebel.ls.ignoreMac set to true.
      if (activation.containsKey(MAC) && !isMacCheckDisabled()) {
        String mac = (String) activation.get(MAC);
        if (!NetworkUtil.hasMacAddress(mac)) {
          logger.info("MAC address not found: " + mac);
          return null;
        }
      }

      // Only fully validated properties are cached; each failure path returns null and leaves the
      // cache empty, so the next call rereads the file.
      Cache.set(ACTIVATION_KEY, activation);
      return activation;
    } catch (FileNotFoundException e) {
      logger.debug("Activation does not exist. ({})", getActivationFile());
      return null;
    } catch (IOException e) {
      logger.error("Unable to load activation information.", e);
      return null;
    }
  }

  private static Properties readActivationFile() throws IOException {
    // Loading into OrderedProperties keeps the file's key order, which the signature check depends
    // on.
    Properties properties = new OrderedProperties();
    InputStream stream = new FileInputStream(getActivationFile());
    try {
      properties.load(stream);
    } finally {
      stream.close();
    }
    return properties;
  }

  /**
   * Replaces any previous activation. Values go in a fixed order and the MAC is added only when
   * one is found. The listed text is then signed and saved, an event is logged, and the cached
   * record is dropped.
   */
  public static void activate(String firstName, String lastName, String email, String company) throws IOException {
    logger.debug("Storing activation properties.");
    // None of the four arguments may be null, since Hashtable.put rejects null values.
    Properties properties = new OrderedProperties();
    properties.put(FIRST_NAME, firstName);
    properties.put(LAST_NAME, lastName);
    properties.put(EMAIL, email);
    properties.put(COMPANY, company);

    String m = NetworkUtil.getMacAddress();
    StringBuilder ip = NetworkUtil.describeInterfaces();
    logger.info("Discovered Network interfaces and MAC addresses:\n{}", ip);

    if (m != null) {
      logger.info("Will use MAC address {}", NetworkUtil.formatMac(m));
      properties.put(MAC, m);
    } else {
      logger.warn("MAC address is null");
    }

    StringWriter buff = new StringWriter();
    properties.list(new PrintWriter(buff));
    String value = buff.getBuffer().toString();

    String signature = Crypto.sign(value);
    properties.put("signature", signature);

    logger.debug("Activation properties: {}, signature: {}", value, signature);

    storeActivation(properties, getActivationFile());

    EventRepository.logEvent(
            EventType.PRODUCT_ACTIVATION,
            null,
            new ActivationFormData(firstName, lastName, email, company));

    // Removing the cached record forces the next loadActivation to read and verify the newly
    // written file.
    Cache.remove(ACTIVATION_KEY);

    logger.info("Product activated for {} {} (Email: {}) (Organization: {})", firstName, lastName, email, company);
  }

  private static void storeActivation(Properties properties, File activationFile) throws IOException {
    // The old file is deleted first, so if writing then fails, no activation file remains.
    FileUtils.deleteQuietly(activationFile);
    OutputStream out = new FileOutputStream(activationFile);
    try {
      properties.store(out, null);
    } finally {
      out.close();
    }
  }

  private static File getActivationFile() {
    return new File(DataDir.getDataDir(), "activation.lic");
  }

}
