/*
 * Turns a request into a Play handler by walking the Routes$ route table in order. It takes the
 * first route whose verb and path pattern both match and for which dispatch builds a handler.
 * dispatch maps the route number to a case that binds any path or query values through Play's
 * RouteParams. It then hands those values to a closure that wraps the controller call in the
 * route's invoker, so the controller itself is not run here. Patterns and invokers are cached on
 * the Routes$ singleton and reset when the prefix changes, so this object holds no state of its
 * own.
 */
package unnamed;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;
import play.api.mvc.Handler;
import play.api.mvc.PathBindable;
import play.api.mvc.QueryStringBindable$;
import play.api.mvc.RequestHeader;
import play.core.Router;
import play.mvc.Result;

import scala.Function1;
import scala.Option;
import scala.Some;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.util.Either;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxesRunTime;

/**
 * The routes: matches method and path in route order, binds the path and query parameters and
 * hands on to the route's closure. A route that dispatch has no case for matches nothing.
 */
public final class Routes$$anonfun$routes$1 extends AbstractPartialFunction<RequestHeader, Handler> implements Serializable {
  public static final long serialVersionUID = 0L;

  /**
   * Does one full table scan and returns the handler it finds, or applies fallback to the same
   * request when no route yields one. The cast to B1 is unchecked: a found handler is handed back
   * as whatever result type the caller chose. Scala's AbstractPartialFunction.apply comes through
   * here with a fallback that throws a MatchError.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <A1 extends RequestHeader, B1> B1 applyOrElse(A1 request, Function1<A1, B1> fallback) {
    Handler handler = handlerFor(request);
    return handler != null ? (B1) handler : fallback.apply(request);
  }

  /**
   * Answers by building the whole handler, so it costs as much as applyOrElse, and a caller that
   * tests isDefinedAt and then applies scans the table twice. A route whose path and verb match
   * counts as defined even when its parameter cannot be bound. In that case routes.call returns
   * the bad-request action rather than null.
   */
  @Override
  public boolean isDefinedAt(RequestHeader request) {
    return handlerFor(request) != null;
  }

  /**
   * Returns the handler of the first route, in table order, whose verb equals the request method
   * and whose pattern matches the request path, or null when none does. Order settles overlapping
   * paths. For a GET of /settings/ldap/new, route 156 with the literal path comes before route 158
   * with :id, so LdapController.add is chosen and configure never sees "new" as an id.
   */
  private Handler handlerFor(RequestHeader request) {
    Routes$ routes = Routes$.MODULE$;
    for (Routes$.Route route : routes.routeList()) {
      // The pattern is fetched, and built on first use, before the verb is checked, so after one
      // scan every route's pattern is cached whatever the method. A defined result maps each
      // parameter name to an Either whose Left carries a Throwable for a capture that could not be
      // read.
      Option<Map<String, Either<Throwable, String>>> path = routes.pattern(route).apply(request.path());
      // The verb test is exact and case-sensitive. The table holds only GET, POST and DELETE, so
      // for example a HEAD request matches no route and goes to the fallback.
      if (route.verb.equals(request.method()) && path.isDefined()) {
        // RouteParams pairs the path captures with the request's raw query-string map, and the
        // dispatch cases read either side by name.
        Handler handler = dispatch(route.number, new Router.RouteParams(path.get(), request.queryString()));
        // Null here only means dispatch has no case for this number, so the scan goes on and a
        // later route with the same verb and path can still serve the request.
        if (handler != null) {
          return handler;
        }
      }
    }
    // Null makes applyOrElse use the fallback and makes isDefinedAt answer false.
    return null;
  }

  /**
   * Maps a route number to its handler without running the controller. Cases with a parameter pass
   * a Param from RouteParams to routes.call, and Play's Router.Routes applies the closure only if
   * the value bound, otherwise returning the bad-request action. For example, POST
   * /users/abc/block matches route 8's pattern, but "abc" fails the long binder, so the answer is
   * a bad request and no later route is tried. Parameterless cases either give a closure to
   * routes.call or call the route's Java invoker themselves. A closure class named applyOrElse$N
   * serves route N-1.
   */
  private Handler dispatch(int number, Router.RouteParams params) {
    final Routes$ routes = Routes$.MODULE$;
    switch (number) {
      case 8:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$9(this));
      case 68:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$69(this));
      case 69:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$70(this));
      case 70:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$71(this));
      case 71:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$72(this));
      case 72:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$73(this));
      case 73:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$74(this));
      case 74:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$75(this));
      case 75:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$76(this));
      case 76:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$77(this));
      case 77:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$78(this));
      case 78:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$79(this));
      case 79:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$80(this));
      case 80:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$81(this));
      case 81:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$82(this));
      case 82:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$83(this));
      case 85:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$86(this));
      case 86:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$87(this));
      case 87:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$88(this));
      case 90:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$91(this));
      case 91:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$92(this));
      case 92:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$93(this));
      case 93:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$94(this));
      // Routes 94 and 95 call the same Charts.usageHistory action from the /charts and /reports
      // paths. Each route still gets its own invoker through its own closure class, built from
      // that route's own path.
      case 94:
        return routes.call(params.fromPath("productName", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$95(this));
      case 95:
        return routes.call(params.fromPath("productName", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$96(this));
      case 96:
        return routes.call(params.fromPath("productName", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$97(this));
      case 97:
        return routes.call(params.fromPath("productName", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$98(this));
      case 98:
        return routes.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$99(this));
      // The only case built on the passThrough invoker factory instead of wrapJava, since
      // Assets.at returns a Play Action rather than a Java Result. The *file pattern captures the
      // whole rest of the path after /assets/, slashes included.
      case 137:
        return routes.call(params.fromPath("file", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new AbstractFunction1<String, Handler>() {
          @Override
          public Handler apply(final String file) {
            return routes.invoker(137, Router.HandlerInvokerFactory$.MODULE$.<Action<AnyContent>>passThrough()).call(new AbstractFunction0<Action<AnyContent>>() {
              @Override
              public Action<AnyContent> apply() {
                // The "/public" directory and the false flag are fixed here, and only the file
                // part comes from the URL.
                return controllers.Assets.at("/public", file, false);
              }
            });
          }
        });
      case 138:
        // javaInvoker returns the route's cached invoker, building it on first use. call wraps the
        // anonymous function, so Dashboard.index runs only when Play later invokes the handler,
        // not during matching or isDefinedAt.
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
      // GET /users has no path parameter, so route 149 reaches the same action as route 150 and
      // passes a null view name.
      case 149:
        return routes.javaInvoker(149).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.RebelUsers.users(null);
          }
        });
      case 150:
        return routes.call(params.fromPath("viewName", Option.<String>empty(), PathBindable.bindableString$.MODULE$), new AbstractFunction1<String, Handler>() {
          @Override
          public Handler apply(final String viewName) {
            return routes.javaInvoker(150).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.RebelUsers.users(viewName);
              }
            });
          }
        });
      // Route 151 declares long.class, so the bound value is unboxed with BoxesRunTime instead of
      // being cast to Long as in the Long.class routes.
      case 151:
        return routes.call(params.fromPath("id", Option.empty(), PathBindable.bindableLong$.MODULE$), new AbstractFunction1<Object, Handler>() {
          @Override
          public Handler apply(final Object id) {
            return routes.javaInvoker(151).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.RebelUsers.unBlockUser(BoxesRunTime.unboxToLong(id));
              }
            });
          }
        });
      case 165:
        return routes.javaInvoker(165).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Reports.roi();
          }
        });
      case 166:
        return routes.javaInvoker(166).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Charts.seatsInUseData();
          }
        });
      case 167:
        return routes.javaInvoker(167).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Charts.seatsInUseCsv();
          }
        });
      case 168:
        return routes.javaInvoker(168).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Charts.timeSavedData();
          }
        });
      case 169:
        return routes.javaInvoker(169).call(new AbstractFunction0<Result>() {
          @Override
          public Result apply() {
            return controllers.Charts.timeSavedCsv();
          }
        });
      // from and to are read straight from the query string, not through a Param, so they can
      // never cause a bad request. A missing key gives null, and with ?from=a&from=b only "a" is
      // used. Both are read once per dispatch and captured by the closures below.
      case 170:
        final String from = query(params, "from");
        final String to = query(params, "to");
        // page is bound with the default Some(null), so a request without page passes a null
        // Integer to Events.history. A page that is present but not an integer, such as page=x,
        // still fails the bind and yields the bad-request action.
        return routes.call(params.fromQuery("page", new Some<Integer>(null), QueryStringBindable$.MODULE$.bindableJavaInteger()), new AbstractFunction1<Integer, Handler>() {
          @Override
          public Handler apply(final Integer page) {
            return routes.javaInvoker(170).call(new AbstractFunction0<Result>() {
              @Override
              public Result apply() {
                return controllers.Events.history(page, from, to);
              }
            });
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
      // The bound id arrives boxed as an Object and is cast to Long, matching the Long.class
      // parameter type in this route's table entry.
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
      // The name parameter matches one path segment only, "[^/]+", so a name containing a slash
      // can never reach routes 46 or 60.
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
      // Null goes back to handlerFor, which keeps scanning. A table route with no case here can
      // never be served, whatever its path.
      default:
        return null;
    }
  }

  /** The first value of an optional query parameter, null when absent. */
  private static String query(Router.RouteParams params, String key) {
    // A key can hold several values, or in principle an empty list, so nonEmpty is checked before
    // head. For example, from=1&from=2 gives "1" and no from key at all gives null.
    Option<scala.collection.Seq<String>> values = params.queryString().get(key);
    return values.isDefined() && values.get().nonEmpty() ? values.get().head() : null;
  }
}
