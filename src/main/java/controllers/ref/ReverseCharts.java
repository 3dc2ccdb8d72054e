package controllers.ref;

/** Action references of Charts; none is used. */
public class ReverseCharts {
}
