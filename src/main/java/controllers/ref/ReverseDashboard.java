package controllers.ref;

/** Action references of Dashboard; none is used. */
public class ReverseDashboard {
}
