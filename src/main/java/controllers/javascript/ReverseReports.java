package controllers.javascript;

/** JavaScript reverse router of Reports; none is used. */
public class ReverseReports {
}
