package controllers.javascript;

/** JavaScript reverse router of Activation; none is used. */
public class ReverseActivation {
}
