package com.talnolio.ls.service;

import models.AccessToken;

import play.Play;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Asks the vendor's hosted license management (rebel.ls.lm.url) whether it knows a token:
 * {@code GET <url>tokens/<group token>}, 200 known, 404 unknown.
 */
public class ExternalLmService {

  static final String LM_URL_KEY = "rebel.ls.lm.url";
  static final String DEFAULT_LM_URL = "https://licenses.example/";
  static final long TIMEOUT_MILLIS = 10000L;

  /**
   * No token (no group for the product) leaves nothing to check.
   */
  public void checkToken(AccessToken token) throws LmMissingTokenError {
    if (token == null) {
      return;
    }
    String url = Play.application().configuration().getString(LM_URL_KEY, DEFAULT_LM_URL) + "tokens/" + token.getGroup().getAuthToken();
    WSResponse response = WS.url(url).setTimeout((int) TIMEOUT_MILLIS).get().get(TIMEOUT_MILLIS);
    if (response.getStatus() == 404) {
      throw new LmMissingTokenError(token.getName());
    }
    if (response.getStatus() != 200) {
      throw new IllegalStateException("License management answered " + response.getStatus() + " " + response.getStatusText());
    }
  }

  /**
   * The hosted license management does not know the token.
   */
  public static class LmMissingTokenError extends Exception {

    public LmMissingTokenError(String tokenName) {
      super("Token not found on license management: " + tokenName);
    }
  }
}
