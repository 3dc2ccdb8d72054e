package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Tickets: the URL of each action that the code links to. */
public class ReverseTickets {
  public Call support() {
    return Routes$.MODULE$.reverse("Tickets.support");
  }

  public Call serveFile(String name) {
    return Routes$.MODULE$.reverse("Tickets.serveFile", name);
  }
}
