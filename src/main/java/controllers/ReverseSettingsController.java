/*
 * Maps each SettingsController action to its URL by route name through Routes$.MODULE$.reverse.
 * The page actions and the save actions each have their own route, which gives the form targets
 * separate entries from the page views. Only the backup download takes an argument.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of SettingsController: the URL of each action that the code links to. */
public class ReverseSettingsController {
  public Call index() {
    return Routes$.MODULE$.reverse("SettingsController.index");
  }

  public Call mailService() {
    return Routes$.MODULE$.reverse("SettingsController.mailService");
  }

  public Call ipRestrictions() {
    return Routes$.MODULE$.reverse("SettingsController.ipRestrictions");
  }

  public Call miscellaneousSettings() {
    return Routes$.MODULE$.reverse("SettingsController.miscellaneousSettings");
  }

  public Call backupAndExport() {
    return Routes$.MODULE$.reverse("SettingsController.backupAndExport");
  }

  public Call saveMailService() {
    return Routes$.MODULE$.reverse("SettingsController.saveMailService");
  }

  public Call saveIpRestrictions() {
    return Routes$.MODULE$.reverse("SettingsController.saveIpRestrictions");
  }

  public Call saveMiscellaneousSettings() {
    return Routes$.MODULE$.reverse("SettingsController.saveMiscellaneousSettings");
  }

  public Call exportDatabase() {
    return Routes$.MODULE$.reverse("SettingsController.exportDatabase");
  }

  /**
   * The backup file name is passed as the route argument; the action itself strips any directory
   * part.
   */
  public Call backupFileGet(String name) {
    return Routes$.MODULE$.reverse("SettingsController.backupFileGet", name);
  }
}
