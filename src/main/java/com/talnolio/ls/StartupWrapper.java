/*
 * Entry point that forwards its arguments unchanged to ServiceStartup.main.
 */
package com.talnolio.ls;

public class StartupWrapper {

  @ProguardKeep
  public static void main(String[] args) {
    ServiceStartup.main(args);
  }

}
