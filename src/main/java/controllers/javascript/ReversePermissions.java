package controllers.javascript;

/** JavaScript reverse router of Permissions; none is used. */
public class ReversePermissions {
}
