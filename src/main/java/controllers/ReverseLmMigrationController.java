package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of LmMigrationController: the URL of each action that the code links to. */
public class ReverseLmMigrationController {
  public Call index() {
    return Routes$.MODULE$.reverse("LmMigrationController.index");
  }
}
