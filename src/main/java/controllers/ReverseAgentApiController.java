package controllers;

/** Reverse router of AgentApiController: the URL of each action that the code links to. */
public class ReverseAgentApiController {
}
