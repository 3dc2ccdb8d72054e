package controllers.ref;

/** Action references of Assets; none is used. */
public class ReverseAssets {
}
