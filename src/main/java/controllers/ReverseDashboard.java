package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Dashboard: the URL of each action that the code links to. */
public class ReverseDashboard {
  public Call index() {
    return Routes$.MODULE$.reverse("Dashboard.index");
  }
}
