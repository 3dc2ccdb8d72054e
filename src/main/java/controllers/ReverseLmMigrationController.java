package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of LmMigrationController: the URL of each action that the code links to. */
public class ReverseLmMigrationController {
  public Call index() {
    return Routes$.MODULE$.reverse("LmMigrationController.index");
  }

  public Call start() {
    return Routes$.MODULE$.reverse("LmMigrationController.start");
  }

  public Call cancel() {
    return Routes$.MODULE$.reverse("LmMigrationController.cancel");
  }

  public Call checkStatus() {
    return Routes$.MODULE$.reverse("LmMigrationController.checkStatus");
  }

  public Call seatsCount() {
    return Routes$.MODULE$.reverse("LmMigrationController.seatsCount");
  }
}
