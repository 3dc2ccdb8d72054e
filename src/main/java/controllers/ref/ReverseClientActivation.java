package controllers.ref;

/** Action references of ClientActivation; none is used. */
public class ReverseClientActivation {
}
