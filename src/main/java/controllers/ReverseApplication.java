package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Application: the URL of each action that the code links to. */
public class ReverseApplication {
  public Call login() {
    return Routes$.MODULE$.reverse("Application.login");
  }

  public Call authenticate() {
    return Routes$.MODULE$.reverse("Application.authenticate");
  }

  public Call logout() {
    return Routes$.MODULE$.reverse("Application.logout");
  }
}
