package controllers;

/** Reverse router of ClientActivation: the URL of each action that the code links to. */
public class ReverseClientActivation {
}
