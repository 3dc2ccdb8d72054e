package controllers.javascript;

/** JavaScript reverse router of LdapController; none is used. */
public class ReverseLdapController {
}
