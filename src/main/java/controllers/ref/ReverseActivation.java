package controllers.ref;

/** Action references of Activation; none is used. */
public class ReverseActivation {
}
