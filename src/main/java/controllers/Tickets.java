package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import play.mvc.Result;

import views.html.tickets.support;

/**
 * The support page and the server's log files to attach to a support request.
 */
@SubjectPresent
public class Tickets extends BaseController {

  public static Result support() {
    return ok(support.render(logFiles()));
  }

  /** Only a log file listed on the support page is served. */
  public static Result serveFile(String name) {
    if (!logFiles().contains(name)) {
      return notFound("No such log file.");
    }
    return ok(new File(logDir(), name));
  }

  static File logDir() {
    return new File(System.getProperty(Constants.LOG_DIR_PROPERTY, "logs"));
  }

  static List<String> logFiles() {
    String[] names = logDir().list(new LogFileFilter());
    List<String> files = names == null ? Collections.<String>emptyList() : Arrays.asList(names);
    Collections.sort(files);
    return files;
  }
}
