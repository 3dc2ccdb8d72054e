package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of D3v3l0pment: the URL of each action that the code links to. */
public class ReverseD3v3l0pment {
  public Call globalTasksQueue() {
    return Routes$.MODULE$.reverse("D3v3l0pment.globalTasksQueue");
  }
}
