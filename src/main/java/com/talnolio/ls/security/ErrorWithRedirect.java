/*
 * Unchecked exception that carries a message and a Play Call, returned by getCall.
 */
package com.talnolio.ls.security;

import play.mvc.Call;

public class ErrorWithRedirect extends RuntimeException {
  private final Call call;

  public ErrorWithRedirect(Call call, String message) {
    super(message);
    this.call = call;
  }

  public Call getCall() {
    return call;
  }
}
