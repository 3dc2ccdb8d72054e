package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of LicenseServerUsers: the URL of each action that the code links to. */
public class ReverseLicenseServerUsers {
  public Call listUsers() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.listUsers");
  }

  public Call show(Long id) {
    return Routes$.MODULE$.reverse("LicenseServerUsers.show", id);
  }

  public Call showProfile() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.showProfile");
  }
}
