/*
 * Wraps System.exit(0) as a Play F.Function0; applying it ends the JVM.
 */
package controllers;

import play.libs.F;

final class ExitFunction implements F.Function0 {

  public Void exit() {
    System.exit(0);
    return null;
  }

  @Override
  public Object apply() {
    return exit();
  }
}
