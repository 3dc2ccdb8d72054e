package controllers.javascript;

/** JavaScript reverse router of ClientActivation; none is used. */
public class ReverseClientActivation {
}
