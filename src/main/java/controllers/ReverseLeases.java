package controllers;

/** Reverse router of Leases: the URL of each action that the code links to. */
public class ReverseLeases {
}
