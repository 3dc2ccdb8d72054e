/*
 * Resolves each Charts action's route name to a Call through Routes$.MODULE$.reverse. The page
 * actions take a product name; the data and CSV actions take none.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Charts: the URL of each action that the code links to. */
public class ReverseCharts {
  /**
   * The product name is passed through as the route argument.
   */
  public Call usageHistory(String productName) {
    return Routes$.MODULE$.reverse("Charts.usageHistory", productName);
  }

  public Call timeSaved(String productName) {
    return Routes$.MODULE$.reverse("Charts.timeSaved", productName);
  }

  public Call seatsInUseData() {
    return Routes$.MODULE$.reverse("Charts.seatsInUseData");
  }

  public Call seatsInUseCsv() {
    return Routes$.MODULE$.reverse("Charts.seatsInUseCsv");
  }

  public Call timeSavedData() {
    return Routes$.MODULE$.reverse("Charts.timeSavedData");
  }

  public Call timeSavedCsv() {
    return Routes$.MODULE$.reverse("Charts.timeSavedCsv");
  }
}
