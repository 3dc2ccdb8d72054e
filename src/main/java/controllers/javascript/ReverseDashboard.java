package controllers.javascript;

/** JavaScript reverse router of Dashboard; none is used. */
public class ReverseDashboard {
}
