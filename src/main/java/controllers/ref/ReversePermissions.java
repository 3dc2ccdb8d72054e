package controllers.ref;

/** Action references of Permissions; none is used. */
public class ReversePermissions {
}
