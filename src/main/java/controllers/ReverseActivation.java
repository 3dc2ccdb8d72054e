package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Activation: the URL of each action that the code links to. */
public class ReverseActivation {
  public Call index() {
    return Routes$.MODULE$.reverse("Activation.index");
  }

  public Call activateOffline() {
    return Routes$.MODULE$.reverse("Activation.activateOffline");
  }

  public Call createAdmin() {
    return Routes$.MODULE$.reverse("Activation.createAdmin");
  }

  public Call offline() {
    return Routes$.MODULE$.reverse("Activation.offline");
  }

  public Call activateOnline() {
    return Routes$.MODULE$.reverse("Activation.activateOnline");
  }

  public Call saveAdmin() {
    return Routes$.MODULE$.reverse("Activation.saveAdmin");
  }
}
