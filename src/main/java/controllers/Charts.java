package controllers;

import java.util.ArrayList;
import java.util.List;

import models.License;
import models.Product;

public class Charts extends BaseController {

  /** The products that have an uploaded licence, in the order the menu shows them. */
  public static List<Product> getAvailableProducts() {
    return new ArrayList<Product>(License.getProductsWithUploadedLicenses().keySet());
  }
}
