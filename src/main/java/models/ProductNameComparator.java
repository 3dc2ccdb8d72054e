/*
 * Orders products alphabetically by name; ObjectUtils.compare sorts a null name before any
 * non-null name.
 */
package models;

import java.util.Comparator;

import org.apache.commons.lang3.ObjectUtils;

final class ProductNameComparator implements Comparator<Product> {
  @Override
  public int compare(Product product1, Product product2) {
    return ObjectUtils.compare(product1.name(), product2.name());
  }
}
