package controllers.javascript;

/** JavaScript reverse router of Leases; none is used. */
public class ReverseLeases {
}
