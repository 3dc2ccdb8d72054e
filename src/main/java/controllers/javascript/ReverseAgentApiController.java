package controllers.javascript;

/** JavaScript reverse router of AgentApiController; none is used. */
public class ReverseAgentApiController {
}
