package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Permissions: the URL of each action that the code links to. */
public class ReversePermissions {
  public Call index() {
    return Routes$.MODULE$.reverse("Permissions.index");
  }
}
