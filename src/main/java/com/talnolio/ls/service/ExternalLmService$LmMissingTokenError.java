package com.talnolio.ls.service;

/**
 * The hosted license management does not know the token.
 */
public class ExternalLmService$LmMissingTokenError extends Exception {

  public ExternalLmService$LmMissingTokenError(String tokenName) {
    super("Token not found on license management: " + tokenName);
  }
}
