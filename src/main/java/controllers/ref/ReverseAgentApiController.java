package controllers.ref;

/** Action references of AgentApiController; none is used. */
public class ReverseAgentApiController {
}
