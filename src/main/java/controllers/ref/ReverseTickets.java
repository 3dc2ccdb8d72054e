package controllers.ref;

/** Action references of Tickets; none is used. */
public class ReverseTickets {
}
