/*
 * Builds Play handler references for the block and unblock actions of controllers.RebelUsers. Each
 * one pairs a function object that calls the action with the user id, a route description from
 * handlerDef, and the Java invoker factory.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;
import play.core.Router;
import play.mvc.Result;

import scala.collection.immutable.List;
import scala.collection.immutable.List$;

/** Action references of RebelUsers, for calling the block and unblock actions directly. */
public class ReverseRebelUsers {
  public HandlerRef<Result> blockUser(long userId) {
    return new HandlerRef<>(new ReverseRebelUsers$$anonfun$blockUser$1(this, userId), handlerDef("blockUser", "/users/:id/block"),
        Router.HandlerInvokerFactory$.MODULE$.wrapJava());
  }

  public HandlerRef<Result> unBlockUser(long userId) {
    return new HandlerRef<>(new ReverseRebelUsers$$anonfun$unBlockUser$1(this, userId), handlerDef("unBlockUser", "/users/:id/unblock"),
        Router.HandlerInvokerFactory$.MODULE$.wrapJava());
  }

  private Router.HandlerDef handlerDef(String method, String path) {
    // Prepends long.class to an empty Scala list, giving the one-parameter list (long) that both
    // actions take.
    List<Class<?>> parameterTypes = List$.MODULE$.<Class<?>>empty().$colon$colon(long.class);
    return new Router.HandlerDef(getClass().getClassLoader(), "", "controllers.RebelUsers", method, parameterTypes, "POST", "", path);
  }
}
