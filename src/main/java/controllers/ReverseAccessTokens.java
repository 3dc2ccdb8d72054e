/*
 * Gives the URL of each AccessTokens action by looking up its route name with
 * Routes$.MODULE$.reverse. Actions that act on one token pass its id as the route argument, and
 * each method returns a Call holding both the method and the URL.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of AccessTokens: the URL of each action that the code links to. */
public class ReverseAccessTokens {
  public Call index() {
    return Routes$.MODULE$.reverse("AccessTokens.index");
  }

  public Call save() {
    return Routes$.MODULE$.reverse("AccessTokens.save");
  }

  /**
   * The id fills the route's single parameter, as in the other id-taking methods here.
   */
  public Call ajaxUpdateName(Long id) {
    return Routes$.MODULE$.reverse("AccessTokens.ajaxUpdateName", id);
  }

  public Call ajaxUpdateSettings(Long id) {
    return Routes$.MODULE$.reverse("AccessTokens.ajaxUpdateSettings", id);
  }

  public Call ajaxIpRestrictionsPopup(Long id) {
    return Routes$.MODULE$.reverse("AccessTokens.ajaxIpRestrictionsPopup", id);
  }

  public Call sendToken() {
    return Routes$.MODULE$.reverse("AccessTokens.sendToken");
  }

  public Call regenerate(Long id) {
    return Routes$.MODULE$.reverse("AccessTokens.regenerate", id);
  }

  public Call delete(Long id) {
    return Routes$.MODULE$.reverse("AccessTokens.delete", id);
  }
}
