package controllers.ref;

/** Action references of Reports; none is used. */
public class ReverseReports {
}
