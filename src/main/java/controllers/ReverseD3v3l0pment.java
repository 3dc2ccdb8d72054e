package controllers;

/** Reverse router of D3v3l0pment: the URL of each action that the code links to. */
public class ReverseD3v3l0pment {
}
