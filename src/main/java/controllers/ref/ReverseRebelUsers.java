package controllers.ref;

/** Action references of RebelUsers. */
public class ReverseRebelUsers {
}
