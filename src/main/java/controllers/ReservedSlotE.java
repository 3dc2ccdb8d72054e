/*
 * Declares an empty package-private class; it has no members.
 */
package controllers;

class ReservedSlotE {
}
