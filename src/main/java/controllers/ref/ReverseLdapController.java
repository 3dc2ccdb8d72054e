package controllers.ref;

/** Action references of LdapController; none is used. */
public class ReverseLdapController {
}
