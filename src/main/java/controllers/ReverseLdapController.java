/*
 * Maps each LdapController action to its URL through Routes$.MODULE$.reverse, passing the group id
 * to the actions that take one.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of LdapController: the URL of each action that the code links to. */
public class ReverseLdapController {
  public Call ldapSettings() {
    return Routes$.MODULE$.reverse("LdapController.ldapSettings");
  }

  public Call add() {
    return Routes$.MODULE$.reverse("LdapController.add");
  }

  public Call saveGroup() {
    return Routes$.MODULE$.reverse("LdapController.saveGroup");
  }

  /**
   * configure, delete and update take an id, which becomes the route's argument; the other actions
   * take none.
   */
  public Call configure(Long id) {
    return Routes$.MODULE$.reverse("LdapController.configure", id);
  }

  public Call delete(Long id) {
    return Routes$.MODULE$.reverse("LdapController.delete", id);
  }

  public Call create() {
    return Routes$.MODULE$.reverse("LdapController.create");
  }

  public Call update(Long id) {
    return Routes$.MODULE$.reverse("LdapController.update", id);
  }
}
