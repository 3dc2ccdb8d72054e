package unnamed;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;
import play.api.mvc.Handler;
import play.api.mvc.PathBindable;
import play.api.mvc.RequestHeader;
import play.core.Router;
import play.mvc.Result;

import scala.Function1;
import scala.Option;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.util.Either;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractPartialFunction;

/**
 * The routes: matches method and path in route order, binds the path and query parameters and
 * hands on to the route's closure. A route whose action is not in the build yet matches nothing.
 */
public final class Routes$$anonfun$routes$1 extends AbstractPartialFunction<RequestHeader, Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  @SuppressWarnings("unchecked")
  public <A1 extends RequestHeader, B1> B1 applyOrElse(A1 request, Function1<A1, B1> fallback) {
    Handler handler = handlerFor(request);
    return handler != null ? (B1) handler : fallback.apply(request);
  }

  @Override
  public boolean isDefinedAt(RequestHeader request) {
    return handlerFor(request) != null;
  }

  private Handler handlerFor(RequestHeader request) {
    Routes$ routes = Routes$.MODULE$;
    for (Routes$.Route route : routes.routeList()) {
      Option<Map<String, Either<Throwable, String>>> path = routes.pattern(route).apply(request.path());
      if (route.verb.equals(request.method()) && path.isDefined()) {
        Handler handler = dispatch(route.number, new Router.RouteParams(path.get(), request.queryString()));
        if (handler != null) {
          return handler;
        }
      }
    }
    return null;
  }

  private Handler dispatch(int number, Router.RouteParams params) {
    final Routes$ routes = Routes$.MODULE$;
    switch (number) {
      case 137:
        return routes.call(params.fromPath("file", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new AbstractFunction1<String, Handler>() {
          @Override
          public Handler apply(final String file) {
            return routes.invoker(137, Router.HandlerInvokerFactory$.MODULE$.<Action<AnyContent>>passThrough()).call(new AbstractFunction0<Action<AnyContent>>() {
              @Override
              public Action<AnyContent> apply() {
                return controllers.Assets.at("/public", file, false);
              }
            });
          }
        });
      case 138:
        return routes.javaInvoker(138).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Dashboard.index();
          }
        });
      case 139:
        return routes.javaInvoker(139).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Application.login();
          }
        });
      case 140:
        return routes.javaInvoker(140).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Application.authenticate();
          }
        });
      case 141:
        return routes.javaInvoker(141).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Application.logout();
          }
        });
      case 142:
        return routes.javaInvoker(142).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Activation.index();
          }
        });
      case 143:
        return routes.javaInvoker(143).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Activation.offline();
          }
        });
      case 144:
        return routes.javaInvoker(144).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Activation.activateOffline();
          }
        });
      case 145:
        return routes.javaInvoker(145).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Activation.createAdmin();
          }
        });
      case 173:
        return routes.javaInvoker(173).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Activation.activateOnline();
          }
        });
      case 174:
        return routes.javaInvoker(174).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Activation.saveAdmin();
          }
        });
      case 171:
        return routes.javaInvoker(171).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Application.shutdown();
          }
        });
      case 172:
        return routes.javaInvoker(172).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Application.version();
          }
        });
      case 147:
        return routes.javaInvoker(147).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Permissions.index();
          }
        });
      case 202:
        return routes.javaInvoker(202).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Permissions.create();
          }
        });
      case 203:
        return routes.javaInvoker(203).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Permissions.save();
          }
        });
      case 204:
        return routes.javaInvoker(204).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Permissions.updatePermission();
          }
        });
      case 205:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(205).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.Permissions.delete((Long) id);
              }
            });
          }
        });
      case 206:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(206).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.Permissions.ajaxUpdate((Long) id);
              }
            });
          }
        });
      case 146:
        return routes.javaInvoker(146).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Licenses.index();
          }
        });
      case 200:
        return routes.javaInvoker(200).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Licenses.upload();
          }
        });
      case 201:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(201).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.Licenses.delete((Long) id);
              }
            });
          }
        });
      default:
        return null;
    }
  }
}
