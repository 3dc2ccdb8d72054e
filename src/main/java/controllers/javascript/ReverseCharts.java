package controllers.javascript;

/** JavaScript reverse router of Charts; none is used. */
public class ReverseCharts {
}
