package controllers.ref;

/** Action references of Application; none is used. */
public class ReverseApplication {
}
