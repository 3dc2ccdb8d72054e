package controllers.javascript;

/** JavaScript reverse router of RebelUsers; none is used. */
public class ReverseRebelUsers {
}
