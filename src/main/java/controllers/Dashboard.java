package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import models.License;

import play.mvc.Result;

import views.html.dashboard.index;

/** The first page after login: the licences, the seats in use and the version notice. */
public class Dashboard extends BaseController {

  @SubjectPresent
  public static Result index() {
    return ok(index.render(License.getAllLicenses()));
  }
}
