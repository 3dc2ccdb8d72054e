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
      case 46:
        return routes.call(params.fromPath("name", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$47(this));
      case 60:
        return routes.call(params.fromPath("name", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$61(this));
      case 136:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$137(this));
      case 152:
        return routes.javaInvoker(152).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LicenseServerUsers.listUsers();
          }
        });
      case 153:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(153).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.LicenseServerUsers.show((Long) id);
              }
            });
          }
        });
      case 154:
        return routes.javaInvoker(154).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LicenseServerUsers.showProfile();
          }
        });
      case 155:
        return routes.javaInvoker(155).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LdapController.ldapSettings();
          }
        });
      case 156:
        return routes.javaInvoker(156).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LdapController.add();
          }
        });
      case 157:
        return routes.javaInvoker(157).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LdapController.saveGroup();
          }
        });
      case 158:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(158).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.LdapController.configure((Long) id);
              }
            });
          }
        });
      case 159:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(159).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.LdapController.delete((Long) id);
              }
            });
          }
        });
      case 160:
        return routes.javaInvoker(160).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.index();
          }
        });
      case 161:
        return routes.javaInvoker(161).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.mailService();
          }
        });
      case 162:
        return routes.javaInvoker(162).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.ipRestrictions();
          }
        });
      case 163:
        return routes.javaInvoker(163).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.miscellaneousSettings();
          }
        });
      case 164:
        return routes.javaInvoker(164).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.backupAndExport();
          }
        });
      case 148:
        return routes.javaInvoker(148).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LmMigrationController.index();
          }
        });
      case 175:
        return routes.javaInvoker(175).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.saveMailService();
          }
        });
      case 176:
        return routes.javaInvoker(176).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.saveIpRestrictions();
          }
        });
      case 177:
        return routes.javaInvoker(177).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.saveMiscellaneousSettings();
          }
        });
      case 178:
        return routes.javaInvoker(178).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.SettingsController.exportDatabase();
          }
        });
      case 179:
        return routes.javaInvoker(179).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LicenseServerUsers.create();
          }
        });
      case 180:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(180).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.LicenseServerUsers.update((Long) id);
              }
            });
          }
        });
      case 181:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(181).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.LicenseServerUsers.delete((Long) id);
              }
            });
          }
        });
      case 182:
        return routes.javaInvoker(182).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LicenseServerUsers.saveNotifications();
          }
        });
      case 183:
        return routes.javaInvoker(183).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LicenseServerUsers.changePassword();
          }
        });
      case 184:
        return routes.javaInvoker(184).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LicenseServerUsers.regenerateToken();
          }
        });
      case 185:
        return routes.javaInvoker(185).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LdapController.create();
          }
        });
      case 186:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(186).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.LdapController.update((Long) id);
              }
            });
          }
        });
      case 187:
        return routes.javaInvoker(187).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Tickets.support();
          }
        });
      case 188:
        return routes.javaInvoker(188).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LmMigrationController.start();
          }
        });
      case 189:
        return routes.javaInvoker(189).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LmMigrationController.cancel();
          }
        });
      case 190:
        return routes.javaInvoker(190).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LmMigrationController.checkStatus();
          }
        });
      case 191:
        return routes.javaInvoker(191).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.LmMigrationController.seatsCount();
          }
        });
      default:
        return null;
    }
  }
}
