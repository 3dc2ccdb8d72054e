package controllers.javascript;

/** JavaScript reverse router of Tickets; none is used. */
public class ReverseTickets {
}
