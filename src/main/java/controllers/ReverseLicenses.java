package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Licenses: the URL of each action that the code links to. */
public class ReverseLicenses {
  public Call index() {
    return Routes$.MODULE$.reverse("Licenses.index");
  }

  public Call upload() {
    return Routes$.MODULE$.reverse("Licenses.upload");
  }

  public Call delete(Long id) {
    return Routes$.MODULE$.reverse("Licenses.delete", id);
  }
}
