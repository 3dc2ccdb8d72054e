package models;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * A product a client runs. The constant name is what the database and the agents use.
 */
public enum Product {
  JRebel("JRebel", "JR", "jrebel", "JRebel", true),
  XRebel("XRebel", "XR", "xrebel", "XRebel", false),
  JRebelForAndroid("JRebel for Android", "JRA", "jrebel-android", "JRebel-Android", true);

  private final String productName;
  private final String shortName;
  private final String urlName;
  private final String mixpanelName;
  private final boolean timeSaved;

  Product(String productName, String shortName, String urlName, String mixpanelName, boolean timeSaved) {
    this.productName = productName;
    this.shortName = shortName;
    this.urlName = urlName;
    this.mixpanelName = mixpanelName;
    this.timeSaved = timeSaved;
  }

  public String getProductName() {
    return productName;
  }

  public String getShortName() {
    return shortName;
  }

  public String getUrlName() {
    return urlName;
  }

  public String getMixpanelName() {
    return mixpanelName;
  }

  /**
   * Only products that redeploy code save time that can be charted.
   */
  public boolean supportsTimeSaved() {
    return timeSaved;
  }

  /**
   * Unlike valueOf, blank and unknown names (such as "seatPool:..." filters) give null.
   */
  @Nullable
  public static Product parse(String name) {
    if (StringUtils.isBlank(name)) {
      return null;
    }
    for (Product product : values()) {
      if (product.name().equals(name)) {
        return product;
      }
    }
    return null;
  }
}
