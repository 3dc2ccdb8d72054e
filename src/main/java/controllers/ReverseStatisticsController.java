package controllers;

/** Reverse router of StatisticsController: the URL of each action that the code links to. */
public class ReverseStatisticsController {
}
