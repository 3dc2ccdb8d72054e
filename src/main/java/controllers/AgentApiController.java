/*
 * Answers agent clients with the JSON form of a fresh AgentApiFeaturesResponse and reads no input.
 */
package controllers;

import com.talnolio.ls.dto.json.AgentApiFeaturesResponse;

import play.mvc.Controller;
import play.mvc.Result;

public class AgentApiController extends Controller {

  public static Result features() {
    final AgentApiFeaturesResponse features = new AgentApiFeaturesResponse();
    return ok(features.toJson());
  }

}
