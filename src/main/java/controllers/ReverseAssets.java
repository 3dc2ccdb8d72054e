package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Assets: the URL of each action that the code links to. */
public class ReverseAssets {
  public Call at(String file) {
    return Routes$.MODULE$.reverse("Assets.at", file);
  }
}
