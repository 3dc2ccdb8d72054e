package controllers.javascript;

/** JavaScript reverse router of Application; none is used. */
public class ReverseApplication {
}
