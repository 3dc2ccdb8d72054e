package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Permissions: the URL of each action that the code links to. */
public class ReversePermissions {
  public Call index() {
    return Routes$.MODULE$.reverse("Permissions.index");
  }

  public Call create() {
    return Routes$.MODULE$.reverse("Permissions.create");
  }

  public Call save() {
    return Routes$.MODULE$.reverse("Permissions.save");
  }

  public Call updatePermission() {
    return Routes$.MODULE$.reverse("Permissions.updatePermission");
  }

  public Call delete(Long id) {
    return Routes$.MODULE$.reverse("Permissions.delete", id);
  }

  public Call ajaxUpdate(Long id) {
    return Routes$.MODULE$.reverse("Permissions.ajaxUpdate", id);
  }
}
