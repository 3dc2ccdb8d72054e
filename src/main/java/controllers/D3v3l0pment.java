package controllers;

import com.talnolio.ls.Constants;
import com.talnolio.ls.Global;
import com.talnolio.ls.security.Restrict;

import java.util.concurrent.ThreadPoolExecutor;

import models.Permission;

import org.apache.commons.lang3.reflect.FieldUtils;

import play.mvc.Result;

/**
 * The developer API, there only when rebel.ls.enableDevApi is true.
 */
@Restrict(Permission.MANAGE_CONFIGURATION_V2)
public class D3v3l0pment extends BaseController {

  /**
   * The jobs waiting in the scheduler's queue, one a line. The scheduler hides its executor in a
   * JDK wrapper, read by reflection.
   */
  public static Result globalTasksQueue() {
    if (!Boolean.getBoolean(Constants.ENABLE_DEV_API_PROPERTY)) {
      return notFound();
    }
    StringBuilder tasks = new StringBuilder();
    try {
      ThreadPoolExecutor executor = (ThreadPoolExecutor) FieldUtils.readField(Global.getScheduler(), "e", true);
      for (Runnable runnable : executor.getQueue()) {
        tasks.append(new RunnableDescriber(runnable).describe()).append('\n');
      }
    } catch (IllegalAccessException e) {
      return internalServerError(e.toString());
    }
    return ok(tasks.toString());
  }
}
