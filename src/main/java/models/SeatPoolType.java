/*
 * Maps each seat pool to its display and analytics names and to the products its seats cover;
 * RebelSuite covers all three products.
 */
package models;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A pool of seats a license grants: one per product, or the suite that covers all of them.
 */
public enum SeatPoolType {
  /**
   * Constant names are stored as strings by License and SeatReservation, so renaming one orphans
   * existing rows.
   */
  JRebel("JRebel", "JRebel", Product.JRebel),
  XRebel("XRebel", "XRebel", Product.XRebel),
  JRebelForAndroid("JRebel for Android", "JRebel-Android", Product.JRebelForAndroid),
  RebelSuite("Rebel Suite", "RebelSuite", Product.JRebel, Product.XRebel, Product.JRebelForAndroid);

  private final String description;
  private final String mixpanelName;
  private final List<Product> products;

  SeatPoolType(String description, String mixpanelName, Product... products) {
    this.description = description;
    this.mixpanelName = mixpanelName;
    // Read-only view, so callers cannot change the products shared by every use of the constant.
    this.products = Collections.unmodifiableList(Arrays.asList(products));
  }

  public String getDescription() {
    return description;
  }

  public String getMixpanelName() {
    return mixpanelName;
  }

  public List<Product> getProducts() {
    return products;
  }
}
