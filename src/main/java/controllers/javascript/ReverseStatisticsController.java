package controllers.javascript;

/** JavaScript reverse router of StatisticsController; none is used. */
public class ReverseStatisticsController {
}
