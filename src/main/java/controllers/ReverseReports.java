package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Reports: the URL of each action that the code links to. */
public class ReverseReports {
  public Call roi() {
    return Routes$.MODULE$.reverse("Reports.roi");
  }

  public Call roiCalculator() {
    return Routes$.MODULE$.reverse("Reports.roiCalculator");
  }
}
