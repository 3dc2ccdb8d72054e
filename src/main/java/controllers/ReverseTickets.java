package controllers;

/** Reverse router of Tickets: the URL of each action that the code links to. */
public class ReverseTickets {
}
