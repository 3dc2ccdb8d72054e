package controllers.ref;

/** Action references of Leases; none is used. */
public class ReverseLeases {
}
