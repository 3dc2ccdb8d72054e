package controllers.ref;

/** Action references of StatisticsController; none is used. */
public class ReverseStatisticsController {
}
