package controllers.javascript;

/** JavaScript reverse router of AccessTokens; none is used. */
public class ReverseAccessTokens {
}
