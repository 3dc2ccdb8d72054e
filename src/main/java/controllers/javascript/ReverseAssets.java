package controllers.javascript;

/** JavaScript reverse router of Assets; none is used. */
public class ReverseAssets {
}
