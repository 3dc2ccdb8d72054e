package controllers.ref;

/** Action references of AccessTokens; none is used. */
public class ReverseAccessTokens {
}
