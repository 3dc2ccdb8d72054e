package controllers.ref;

/** Action references of Licenses; none is used. */
public class ReverseLicenses {
}
