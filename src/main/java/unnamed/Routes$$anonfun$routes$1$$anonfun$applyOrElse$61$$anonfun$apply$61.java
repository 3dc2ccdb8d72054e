/*
 * Stores a name and, when apply runs, passes it to controllers.Tickets.serveFile and returns the
 * Result that method produces; creating the object calls nothing.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;

/** Adapter for calling the controller method. */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$61$$anonfun$apply$61 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
  public static final long serialVersionUID = 0L; 
  /**
   * Final and set once in the constructor, so each apply sends the same name.
   */
  private final String name;
 public Routes$$anonfun$routes$1$$anonfun$applyOrElse$61$$anonfun$apply$61(Routes$$anonfun$routes$1$$anonfun$applyOrElse$61 $outer, String name) {
    this.name = name;
  }

  public final Result apply() { return controllers.Tickets.serveFile(name); } 
}
