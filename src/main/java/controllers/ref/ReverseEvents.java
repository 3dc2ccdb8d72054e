package controllers.ref;

/** Action references of Events; none is used. */
public class ReverseEvents {
}
