package controllers.javascript;

/** JavaScript reverse router of Licenses; none is used. */
public class ReverseLicenses {
}
