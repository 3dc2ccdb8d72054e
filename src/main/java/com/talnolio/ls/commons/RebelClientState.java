/*
 * Integer state constants; INITIAL refers to the same object as STATE_ONE.
 */
package com.talnolio.ls.commons;

public class RebelClientState {

  public static final Integer STATE_ONE = 1;
  public static final Integer STATE_TWO = 2;
  public static final Integer INITIAL = STATE_ONE;
}
