/*
 * Resolves each LicenseServerUsers action to a Call by route name through Routes$.MODULE$.reverse.
 * Actions on a given user pass its id; profile, notification, password and token actions take no
 * arguments.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of LicenseServerUsers: the URL of each action that the code links to. */
public class ReverseLicenseServerUsers {
  public Call listUsers() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.listUsers");
  }

  /**
   * The id is passed as the route argument; the same holds for update and delete.
   */
  public Call show(Long id) {
    return Routes$.MODULE$.reverse("LicenseServerUsers.show", id);
  }

  public Call showProfile() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.showProfile");
  }

  public Call create() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.create");
  }

  public Call update(Long id) {
    return Routes$.MODULE$.reverse("LicenseServerUsers.update", id);
  }

  public Call delete(Long id) {
    return Routes$.MODULE$.reverse("LicenseServerUsers.delete", id);
  }

  public Call saveNotifications() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.saveNotifications");
  }

  public Call changePassword() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.changePassword");
  }

  public Call regenerateToken() {
    return Routes$.MODULE$.reverse("LicenseServerUsers.regenerateToken");
  }
}
