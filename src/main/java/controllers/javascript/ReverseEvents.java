package controllers.javascript;

/** JavaScript reverse router of Events; none is used. */
public class ReverseEvents {
}
