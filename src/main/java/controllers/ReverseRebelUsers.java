package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of RebelUsers: the URL of each action that the code links to. */
public class ReverseRebelUsers {
  /** An empty view name is the all-seats view, at the URL without a view. */
  public Call users(String viewName) {
    return viewName == null || viewName.isEmpty()
        ? Routes$.MODULE$.reverse("RebelUsers.users")
        : Routes$.MODULE$.reverse("RebelUsers.users", viewName);
  }

  public Call blockUser(long id) {
    return Routes$.MODULE$.reverse("RebelUsers.blockUser", id);
  }

  public Call unBlockUser(long id) {
    return Routes$.MODULE$.reverse("RebelUsers.unBlockUser", id);
  }
}
