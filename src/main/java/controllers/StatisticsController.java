/*
 * Stores usage statistics that agents post. Authenticate runs first through @With and supplies the
 * client and token saved with each record. Both actions save one row per request and answer with
 * the same success JSON.
 */
package controllers;

import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.security.Authenticate;

import models.BulkStatistics;
import models.Statistics;

import org.apache.commons.lang3.math.NumberUtils;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

/**
 * Usage the agents report: single statistics (redeploys, duration), which BulkStatisticsSamplerJob
 * folds into bulk statistics, and bulk statistics an agent sums itself (redeploys).
 */
@With(Authenticate.class)
public class StatisticsController extends Controller {

  public static Result submitStatistics() {
    DynamicForm body = Form.form().bindFromRequest();
    Statistics statistics = new Statistics();
    statistics.setRebel(Authenticate.currentClient());
    statistics.setToken(Authenticate.currentToken());
    // toInt turns a missing or non-numeric value into 0, so the record is still saved, with zero.
    statistics.setRedeploys(NumberUtils.toInt(body.get("redeploys")));
    statistics.setDuration(NumberUtils.toInt(body.get("duration")));
    statistics.save();
    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }

  public static Result submitBulkStatistics() {
    DynamicForm body = Form.form().bindFromRequest();
    // Bulk statistics carry only a redeploy count, with no duration.
    BulkStatistics statistics = new BulkStatistics();
    statistics.setRebel(Authenticate.currentClient());
    statistics.setToken(Authenticate.currentToken());
    statistics.setRedeploys(NumberUtils.toInt(body.get("redeploys")));
    statistics.save();
    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }
}
