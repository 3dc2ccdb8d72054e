package controllers.javascript;

/** JavaScript reverse router of D3v3l0pment; none is used. */
public class ReverseD3v3l0pment {
}
