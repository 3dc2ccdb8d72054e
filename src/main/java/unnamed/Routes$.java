/*
 * Holds the route table and implements Play's Router.Routes on a single shared instance, MODULE$.
 * It builds each route's path pattern and handler invoker lazily, caches them on the route and
 * clears both when setPrefix changes the prefix they depend on. pattern, invoker and setPrefix
 * share the instance's lock, so a rebuild cannot interleave with a reset. The request-matching
 * partial function reads routeList and pattern and asks for invokers by route number. reverse and
 * documentation walk the same table to produce URLs and listing lines, and the remaining
 * Router.Routes members hand off to Play's shared trait implementation.
 */
package unnamed;

import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;
import play.api.mvc.Call;
import play.api.mvc.Handler;
import play.api.mvc.RequestHeader;
import play.core.DynamicPart;
import play.core.PathPart;
import play.core.PathPattern;
import play.core.Router;
import play.core.StaticPart;
import play.mvc.Result;

import scala.Function0;
import scala.Function1;
import scala.Function10;
import scala.Function11;
import scala.Function12;
import scala.Function13;
import scala.Function14;
import scala.Function15;
import scala.Function16;
import scala.Function17;
import scala.Function18;
import scala.Function19;
import scala.Function2;
import scala.Function20;
import scala.Function21;
import scala.Function3;
import scala.Function4;
import scala.Function5;
import scala.Function6;
import scala.Function7;
import scala.Function8;
import scala.Function9;
import scala.Option;
import scala.PartialFunction;
import scala.Tuple3;
import scala.collection.JavaConversions;
import scala.collection.Seq;
import scala.runtime.AbstractFunction0;

/**
 * The router Play loads for application.router=unnamed.Routes. Each route has the number of its
 * closure (applyOrElse$N is route N-1); routes that have no closure come after the last one. The
 * partial function Routes$$anonfun$routes$1 matches them in this order.
 */
public final class Routes$ implements Router.Routes {
  /** A route: verb, path (":name" binds one segment, "*name" the rest) and the Java action. */
  static final class Route {
    /**
     * Key used by dispatch and routesByNumber. The table's order, not this number, decides match
     * order, and each number must be unique because the map keeps only the last entry per number.
     */
    final int number;
    final String verb;
    /**
     * Always starts with "/"; rest() drops that slash when joining the path to the prefix.
     */
    final String path;
    /**
     * Built from the text before the first dot of the action, with "controllers." added in front.
     * For example, "RebelUsers.blockUser" gives "controllers.RebelUsers", and method takes
     * everything after that dot, "blockUser".
     */
    final String controller;
    final String method;
    /**
     * Passed to the HandlerDef only. reverse ignores it and counts the parameters in the path
     * instead, so route 149 declares a String yet reverses with no arguments.
     */
    final Class<?>[] parameterTypes;
    /**
     * Per-route caches, filled lazily under the singleton's lock and set back to null by
     * setPrefix.
     */
    PathPattern pattern;
    Router.HandlerInvoker<?> invoker;

    /**
     * The action must contain a dot. Without one, indexOf gives -1 and substring(0, -1) throws
     * StringIndexOutOfBoundsException while the class initialises.
     */
    Route(int number, String verb, String path, String action, Class<?>... parameterTypes) {
      this.number = number;
      this.verb = verb;
      this.path = path;
      this.controller = "controllers." + action.substring(0, action.indexOf('.'));
      this.method = action.substring(action.indexOf('.') + 1);
      this.parameterTypes = parameterTypes;
    }
  }

  /**
   * Match order both for requests and for reverse, so earlier entries win where paths overlap.
   * POST /permissions/update (204) is listed before POST /permissions/:id (206), so "update" never
   * reaches the Long binder. Where several entries share an action and a parameter count, reverse
   * returns the first, so Leases.create always reverses to /jrebel/leases.
   */
  private static final Route[] ROUTES = {
      new Route(8, "POST", "/users/:id/block", "RebelUsers.blockUser", long.class),
      new Route(46, "GET", "/settings/backup/:name", "SettingsController.backupFileGet", String.class),
      new Route(60, "GET", "/support/file/:name", "Tickets.serveFile", String.class),
      new Route(68, "GET", "/groups", "AccessTokens.index"),
      new Route(69, "POST", "/groups", "AccessTokens.save"),
      new Route(70, "POST", "/groups/:id/name", "AccessTokens.ajaxUpdateName", Long.class),
      new Route(71, "POST", "/groups/:id/settings", "AccessTokens.ajaxUpdateSettings", Long.class),
      new Route(72, "GET", "/groups/:id/settings", "AccessTokens.ajaxIpRestrictionsPopup", Long.class),
      new Route(73, "POST", "/groups/token/send", "AccessTokens.sendToken"),
      new Route(74, "POST", "/groups/:id/regenerate", "AccessTokens.regenerate", Long.class),
      new Route(75, "POST", "/groups/:id/delete", "AccessTokens.delete", Long.class),
      new Route(76, "POST", "/jrebel/leases", "Leases.create"),
      new Route(77, "POST", "/jrebel/leases/reserve", "Leases.reserveManagedSeat"),
      new Route(78, "POST", "/jrebel/leases/:id", "Leases.update", Long.class),
      new Route(79, "DELETE", "/jrebel/leases/:id", "Leases.delete", Long.class),
      new Route(80, "POST", "/jrebel/statistics", "StatisticsController.submitStatistics"),
      new Route(81, "POST", "/api/leases", "Leases.create"),
      new Route(82, "POST", "/api/license-status", "Leases.licenseStatus"),
      new Route(85, "POST", "/agent/leases", "Leases.create"),
      new Route(86, "POST", "/agent/leases/:id", "Leases.update", Long.class),
      new Route(87, "DELETE", "/agent/leases/:id", "Leases.delete", Long.class),
      new Route(90, "POST", "/agent/client-migrated", "Leases.clientMigrated"),
      new Route(91, "POST", "/agent/statistics", "StatisticsController.submitStatistics"),
      new Route(92, "POST", "/agent/statistics/bulk", "StatisticsController.submitBulkStatistics"),
      new Route(93, "GET", "/agent/features", "AgentApiController.features"),
      new Route(94, "GET", "/charts/:productName/seats", "Charts.usageHistory", String.class),
      new Route(95, "GET", "/reports/:productName/seats", "Charts.usageHistory", String.class),
      new Route(96, "GET", "/charts/:productName/time-saved", "Charts.timeSaved", String.class),
      new Route(97, "GET", "/reports/:productName/time-saved", "Charts.timeSaved", String.class),
      new Route(98, "POST", "/reports/roi/calculate", "Reports.roiCalculator"),
      new Route(137, "GET", "/assets/*file", "Assets.at", String.class, String.class),
      new Route(138, "GET", "/", "Dashboard.index"),
      new Route(139, "GET", "/login", "Application.login"),
      new Route(140, "POST", "/login", "Application.authenticate"),
      new Route(141, "GET", "/logout", "Application.logout"),
      new Route(171, "POST", "/shutdown", "Application.shutdown"),
      new Route(172, "GET", "/version", "Application.version"),
      new Route(142, "GET", "/activation", "Activation.index"),
      new Route(143, "GET", "/activation/offline", "Activation.offline"),
      new Route(144, "POST", "/activation/offline", "Activation.activateOffline"),
      new Route(145, "GET", "/activation/admin", "Activation.createAdmin"),
      new Route(173, "POST", "/activation", "Activation.activateOnline"),
      new Route(174, "POST", "/activation/admin", "Activation.saveAdmin"),
      new Route(146, "GET", "/licenses", "Licenses.index"),
      new Route(147, "GET", "/permissions", "Permissions.index"),
      new Route(200, "POST", "/licenses", "Licenses.upload"),
      new Route(201, "POST", "/licenses/:id/delete", "Licenses.delete", Long.class),
      new Route(202, "GET", "/permissions/new", "Permissions.create"),
      new Route(203, "POST", "/permissions", "Permissions.save"),
      new Route(204, "POST", "/permissions/update", "Permissions.updatePermission"),
      new Route(205, "POST", "/permissions/:id/delete", "Permissions.delete", Long.class),
      new Route(206, "POST", "/permissions/:id", "Permissions.ajaxUpdate", Long.class),
      new Route(148, "GET", "/lm-migration", "LmMigrationController.index"),
      new Route(149, "GET", "/users", "RebelUsers.users", String.class),
      new Route(150, "GET", "/users/:viewName", "RebelUsers.users", String.class),
      new Route(151, "POST", "/users/:id/unblock", "RebelUsers.unBlockUser", long.class),
      new Route(152, "GET", "/settings/users", "LicenseServerUsers.listUsers"),
      new Route(153, "GET", "/settings/users/:id", "LicenseServerUsers.show", Long.class),
      new Route(154, "GET", "/settings/profile", "LicenseServerUsers.showProfile"),
      new Route(155, "GET", "/settings/ldap", "LdapController.ldapSettings"),
      new Route(156, "GET", "/settings/ldap/new", "LdapController.add"),
      new Route(157, "POST", "/settings/ldap/group", "LdapController.saveGroup"),
      new Route(158, "GET", "/settings/ldap/:id", "LdapController.configure", Long.class),
      new Route(159, "POST", "/settings/ldap/:id/delete", "LdapController.delete", Long.class),
      new Route(160, "GET", "/settings", "SettingsController.index"),
      new Route(161, "GET", "/settings/mail", "SettingsController.mailService"),
      new Route(162, "GET", "/settings/ip", "SettingsController.ipRestrictions"),
      new Route(163, "GET", "/settings/misc", "SettingsController.miscellaneousSettings"),
      new Route(164, "GET", "/settings/backup", "SettingsController.backupAndExport"),
      new Route(165, "GET", "/reports/roi", "Reports.roi"),
      new Route(166, "GET", "/charts/seats/data", "Charts.seatsInUseData"),
      new Route(167, "GET", "/charts/seats/csv", "Charts.seatsInUseCsv"),
      new Route(168, "GET", "/charts/time-saved/data", "Charts.timeSavedData"),
      new Route(169, "GET", "/charts/time-saved/csv", "Charts.timeSavedCsv"),
      new Route(170, "GET", "/events", "Events.history", Integer.class, String.class, String.class),
      new Route(136, "GET", "/dev/tasks", "D3v3l0pment.globalTasksQueue"),
      new Route(175, "POST", "/settings/mail", "SettingsController.saveMailService"),
      new Route(176, "POST", "/settings/ip", "SettingsController.saveIpRestrictions"),
      new Route(177, "POST", "/settings/misc", "SettingsController.saveMiscellaneousSettings"),
      new Route(178, "POST", "/settings/export", "SettingsController.exportDatabase"),
      new Route(179, "POST", "/settings/users", "LicenseServerUsers.create"),
      new Route(180, "POST", "/settings/users/:id", "LicenseServerUsers.update", Long.class),
      new Route(181, "POST", "/settings/users/:id/delete", "LicenseServerUsers.delete", Long.class),
      new Route(182, "POST", "/settings/profile/notifications", "LicenseServerUsers.saveNotifications"),
      new Route(183, "POST", "/settings/profile/password", "LicenseServerUsers.changePassword"),
      new Route(184, "POST", "/settings/profile/token", "LicenseServerUsers.regenerateToken"),
      new Route(185, "POST", "/settings/ldap/new", "LdapController.create"),
      new Route(186, "POST", "/settings/ldap/:id", "LdapController.update", Long.class),
      new Route(187, "GET", "/support", "Tickets.support"),
      new Route(188, "POST", "/lm-migration/start", "LmMigrationController.start"),
      new Route(189, "POST", "/lm-migration/cancel", "LmMigrationController.cancel"),
      new Route(190, "GET", "/lm-migration/status", "LmMigrationController.checkStatus"),
      new Route(191, "GET", "/lm-migration/seats", "LmMigrationController.seatsCount"),
  };

  /**
   * Group 1 is the kind, ':' for one segment or '*' for the rest of the path, and group 2 is the
   * name. \w stops at '/', so "/users/:id/block" yields exactly one match, named id.
   */
  private static final Pattern PARAMETER = Pattern.compile("([:*])(\\w+)");

  public static final Routes$ MODULE$ = new Routes$();

  private final Map<Integer, Route> routesByNumber = new LinkedHashMap<>();
  /**
   * Starts as "/". Every full path is this prefix joined with rest(route), so changing it through
   * setPrefix changes every pattern, invoker path and reversed URL.
   */
  private String prefix = "/";

  /**
   * Fills the lookup in table order; a duplicate number would leave the later entry in the map.
   */
  private Routes$() {
    for (Route route : ROUTES) {
      routesByNumber.put(route.number, route);
    }
  }

  /**
   * Arrays.asList gives a fixed-size view over ROUTES in table order without copying, which is the
   * order the request matcher relies on.
   */
  List<Route> routeList() {
    return Arrays.asList(ROUTES);
  }

  /** The URL of the first route of the action whose path takes as many parameters as given. */
  public Call reverse(String action, Object... args) {
    // Returns the first route in table order whose path holds as many ':' or '*' parameters as
    // there are args and whose "Controller.method" equals action. With prefix "/",
    // reverse("LdapController.configure", 5) picks route 158. rest gives "settings/ldap/:id", and
    // the Call is GET "/settings/ldap/5". With prefix "/app" the same call gives
    // "/app/settings/ldap/5".
    for (Route route : ROUTES) {
      Matcher matcher = PARAMETER.matcher(rest(route));
      int count = 0;
      while (matcher.find()) {
        count++;
      }
      // action is compared without the "controllers." package, as in "LdapController.configure",
      // and the count must match too. So reverse("RebelUsers.users", "x") skips route 149 and uses
      // route 150.
      if (count == args.length && action.equals(route.controller.substring("controllers.".length()) + "." + route.method)) {
        StringBuffer url = new StringBuffer(prefix);
        // The counting loop used up the matcher, so it is reset before the second pass that writes
        // the values.
        matcher.reset();
        for (int arg = 0; matcher.find(); arg++) {
          String value = String.valueOf(args[arg]);
          // Args fill parameters left to right. ':' values are URL-encoded, while '*' values go in
          // as they are, so reverse("Assets.at", "css/a.css") keeps the slash:
          // "/assets/css/a.css". quoteReplacement keeps any '$' or '\' in a value literal instead
          // of reading it as a group reference. A null arg becomes the text "null".
          matcher.appendReplacement(url, Matcher.quoteReplacement(matcher.group(1).equals(":") ? encode(value) : value));
        }
        // Copies the path text after the last parameter, such as "/block" for route 8; a path with
        // no parameters is copied whole here.
        matcher.appendTail(url);
        return new Call(route.verb, url.toString());
      }
    }
    // Reached when no route has both the action and the argument count. The message names only the
    // action, so a wrong argument count looks the same as an unknown action.
    throw new IllegalArgumentException("No route for " + action);
  }

  /**
   * URLEncoder does form encoding, so spaces come out as '+' and are turned into %20 for a path. A
   * literal '+' was already encoded as %2B first, so only spaces change: "a b+c" becomes "a+b%2Bc"
   * and then "a%20b%2Bc".
   */
  private static String encode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
    } catch (UnsupportedEncodingException e) {
      // Java requires every platform to support UTF-8, so this exception is only rethrown
      // unchecked.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Returns "" when the prefix already ends with "/", otherwise "/". With prefix "/", "login"
   * joins to "/login", and with prefix "/app", "/login" joins to "/app/login", so exactly one
   * slash sits between them.
   */
  String defaultPrefix() {
    return prefix.endsWith("/") ? "" : "/";
  }

  /** The route's path after the application prefix. */
  private String rest(Route route) {
    // The root route maps to "", so with prefix "/app" its full path is "/app" with no trailing
    // slash. Any other path loses its leading slash and gets defaultPrefix() in front of it.
    return route.path.equals("/") ? "" : defaultPrefix() + route.path.substring(1);
  }

  /**
   * Builds the route's PathPattern from its full path once, then reuses it until setPrefix clears
   * it. Synchronizing on the singleton keeps two requests from building the same pattern at once,
   * and keeps a build from mixing an old prefix with a reset.
   */
  synchronized PathPattern pattern(Route route) {
    if (route.pattern == null) {
      List<PathPart> parts = new ArrayList<>();
      String path = prefix + rest(route);
      Matcher matcher = PARAMETER.matcher(path);
      int last = 0;
      while (matcher.find()) {
        // A ':' parameter matches "[^/]+", one segment, and a '*' parameter matches ".+", the rest
        // of the path. The third DynamicPart argument is true only for ':' parameters. With prefix
        // "/", route 8 gives the static part "/users/", the dynamic part id and the static part
        // "/block".
        boolean segment = matcher.group(1).equals(":");
        parts.add(new StaticPart(path.substring(last, matcher.start())));
        parts.add(new DynamicPart(matcher.group(2), segment ? "[^/]+" : ".+", segment));
        last = matcher.end();
      }
      parts.add(new StaticPart(path.substring(last)));
      route.pattern = new PathPattern(JavaConversions.asScalaBuffer(parts).toList());
    }
    return route.pattern;
  }

  /** The invoker of a Java action, which carries the action's annotations (@With, @Restrict). */
  @SuppressWarnings("unchecked")
  synchronized <T> Router.HandlerInvoker<T> invoker(int number, Router.HandlerInvokerFactory<T> factory) {
    // Returns the route's cached invoker, creating it on the first call for that number. The
    // factory only matters on that first call, and later calls return the cached invoker cast to T
    // whatever factory they pass. A number missing from the table makes route null and throws
    // NullPointerException.
    Route route = routesByNumber.get(number);
    if (route.invoker == null) {
      // The HandlerDef carries the controller class name, method, declared parameter types, verb
      // and the full path with the current prefix, so setPrefix must drop cached invokers for
      // their paths to follow the new prefix.
      Router.HandlerDef def = new Router.HandlerDef(getClass().getClassLoader(), "", route.controller, route.method,
          JavaConversions.asScalaBuffer(Arrays.<Class<?>>asList(route.parameterTypes)).toList(), route.verb, "",
          prefix + rest(route));
      // The function given to createInvoker returns null and is never what serves a request. Each
      // dispatch supplies the real controller call through the invoker's call.
      route.invoker = createInvoker(new AbstractFunction0<T>() {
        @Override
        public T apply() {
          return null;
        }
      }, def, factory);
    }
    return (Router.HandlerInvoker<T>) route.invoker;
  }

  /**
   * The invoker for actions that return a Java Result. Every route except assets (137) gets its
   * invoker this way.
   */
  Router.HandlerInvoker<Result> javaInvoker(int number) {
    return invoker(number, Router.HandlerInvokerFactory$.MODULE$.wrapJava());
  }

  /**
   * Named accessors used by the closure classes, such as the applyOrElse$61 closure asking for
   * serveFile60. Each one only forwards to javaInvoker with the number in its name, so that number
   * must stay equal to the route's number in the table.
   */
  public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_blockUser8_invoker() { return javaInvoker(8); }
  public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_backupFileGet46_invoker() { return javaInvoker(46); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_serveFile60_invoker() { return javaInvoker(60); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_index68_invoker() { return javaInvoker(68); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_save69_invoker() { return javaInvoker(69); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxUpdateName70_invoker() { return javaInvoker(70); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxUpdateSettings71_invoker() { return javaInvoker(71); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup72_invoker() { return javaInvoker(72); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_sendToken73_invoker() { return javaInvoker(73); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_regenerate74_invoker() { return javaInvoker(74); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_delete75_invoker() { return javaInvoker(75); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create76_invoker() { return javaInvoker(76); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_reserveManagedSeat77_invoker() { return javaInvoker(77); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_update78_invoker() { return javaInvoker(78); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_delete79_invoker() { return javaInvoker(79); }
  public Router.HandlerInvoker<Result> Routes$$controllers_StatisticsController_submitStatistics80_invoker() { return javaInvoker(80); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create81_invoker() { return javaInvoker(81); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_licenseStatus82_invoker() { return javaInvoker(82); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create85_invoker() { return javaInvoker(85); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_update86_invoker() { return javaInvoker(86); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_delete87_invoker() { return javaInvoker(87); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Leases_clientMigrated90_invoker() { return javaInvoker(90); }
  public Router.HandlerInvoker<Result> Routes$$controllers_StatisticsController_submitStatistics91_invoker() { return javaInvoker(91); }
  public Router.HandlerInvoker<Result> Routes$$controllers_StatisticsController_submitBulkStatistics92_invoker() { return javaInvoker(92); }
  public Router.HandlerInvoker<Result> Routes$$controllers_AgentApiController_features93_invoker() { return javaInvoker(93); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_usageHistory94_invoker() { return javaInvoker(94); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_usageHistory95_invoker() { return javaInvoker(95); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_timeSaved96_invoker() { return javaInvoker(96); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Charts_timeSaved97_invoker() { return javaInvoker(97); }
  public Router.HandlerInvoker<Result> Routes$$controllers_Reports_roiCalculator98_invoker() { return javaInvoker(98); }
  public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_globalTasksQueue136_invoker() { return javaInvoker(136); }

  // ---------------------------------------------------------- Router.Routes

  @Override
  public Seq<Tuple3<String, String, String>> documentation() {
    // One (verb, full path, fully qualified action) triple per route in table order, built from
    // the current prefix on each call, for example ("GET", "/login",
    // "controllers.Application.login").
    List<Tuple3<String, String, String>> lines = new ArrayList<>();
    for (Route route : ROUTES) {
      lines.add(new Tuple3<>(route.verb, prefix + rest(route), route.controller + "." + route.method));
    }
    return JavaConversions.asScalaBuffer(lines).toList();
  }

  /**
   * A new, stateless partial function on each call; all the data it reads lives in this singleton.
   */
  @Override
  public PartialFunction<RequestHeader, Handler> routes() {
    return new Routes$$anonfun$routes$1();
  }

  /**
   * Replaces the prefix and clears every cached pattern and invoker, so the next request or
   * dispatch rebuilds them from the new prefix. It holds the same lock as pattern and invoker, so
   * no build runs halfway through the reset.
   */
  @Override
  public synchronized void setPrefix(String prefix) {
    this.prefix = prefix;
    for (Route route : ROUTES) {
      route.pattern = null;
      route.invoker = null;
    }
  }

  @Override
  public String prefix() {
    return prefix;
  }

  /**
   * Hands off to Play's shared Router.Routes implementation; routes.call falls back to this action
   * when a parameter fails to bind.
   */
  @Override
  public Action<AnyContent> badRequest(String error) {
    return Router.Routes$class.badRequest(this, error);
  }

  /**
   * Hands off to Play's shared Router.Routes implementation, which works from the partial function
   * that routes() returns.
   */
  @Override
  public Option<Handler> handlerFor(RequestHeader request) {
    return Router.Routes$class.handlerFor(this, request);
  }

  /**
   * Returns null for every type.
   */
  @Override
  public <A> A fakeValue() {
    return null;
  }

  /**
   * Hands off to Play's shared implementation; invoker() is the only caller in this class and
   * passes the null-returning fake call.
   */
  @Override
  public <T> Router.HandlerInvoker<T> createInvoker(Function0<T> fakeCall, Router.HandlerDef handlerDef, Router.HandlerInvokerFactory<T> factory) {
    return Router.Routes$class.createInvoker(this, fakeCall, handlerDef, factory);
  }

  /**
   * One call overload per Scala function arity from 0 to 21, each handing off to Play's shared
   * implementation. dispatch uses the zero- and one-parameter forms, where a Param that failed to
   * bind leads to badRequest instead of the generator.
   */
  @Override public Handler call(Function0<Handler> generator) { return Router.Routes$class.call(this, generator); }
  @Override public <P> Handler call(Router.Param<P> p, Function1<P, Handler> g) { return Router.Routes$class.call(this, p, g); }
  @Override public <A1, A2> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Function2<A1, A2, Handler> g) { return Router.Routes$class.call(this, p1, p2, g); }
  @Override public <A1, A2, A3> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Function3<A1, A2, A3, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, g); }
  @Override public <A1, A2, A3, A4> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Function4<A1, A2, A3, A4, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, g); }
  @Override public <A1, A2, A3, A4, A5> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Function5<A1, A2, A3, A4, A5, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, g); }
  @Override public <A1, A2, A3, A4, A5, A6> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Function6<A1, A2, A3, A4, A5, A6, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Function7<A1, A2, A3, A4, A5, A6, A7, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Function8<A1, A2, A3, A4, A5, A6, A7, A8, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Function9<A1, A2, A3, A4, A5, A6, A7, A8, A9, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Function10<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Function11<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Function12<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Function13<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Function14<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Function15<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Function16<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Function17<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Function18<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Function19<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Router.Param<A20> p20, Function20<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, g); }
  @Override public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, A21> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Router.Param<A20> p20, Router.Param<A21> p21, Function21<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, A21, Handler> g) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, g); }
}
