/*
 * Exposes the reverse routers through static fields, reached as routes.<Controller>,
 * routes.javascript.<Controller> or routes.ref.<Controller>. All fields are final, so the shared
 * instances are never replaced. Each of the three groups lists the same twenty-one controllers in
 * the same order, and a controller added to one group is reachable from the others only if it is
 * added there as well.
 */
package controllers;

/**
 * Static reverse routers, one per controller, used to build URLs without hard-coding paths. An
 * example is routes.Activation.createAdmin() in ActivationCallback. Each instance is created once,
 * when this class is first loaded, and shared by all callers.
 */
public class routes {
  /**
   * Fully qualified types are needed because each Reverse class name, such as ReverseAssets, also
   * exists in controllers.javascript and controllers.ref, so a single import could not cover all
   * three.
   */
  public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets();
  public static final controllers.ReverseLicenses Licenses = new controllers.ReverseLicenses();
  /**
   * Each field is named after its controller and typed as that name prefixed with Reverse, for
   * example LicenseServerUsers holds a ReverseLicenseServerUsers.
   */
  public static final controllers.ReverseLicenseServerUsers LicenseServerUsers = new controllers.ReverseLicenseServerUsers();
  public static final controllers.ReverseLeases Leases = new controllers.ReverseLeases();
  public static final controllers.ReverseAccessTokens AccessTokens = new controllers.ReverseAccessTokens();
  public static final controllers.ReversePermissions Permissions = new controllers.ReversePermissions();
  public static final controllers.ReverseSettingsController SettingsController = new controllers.ReverseSettingsController();
  public static final controllers.ReverseClientActivation ClientActivation = new controllers.ReverseClientActivation();
  public static final controllers.ReverseLdapController LdapController = new controllers.ReverseLdapController();
  public static final controllers.ReverseReports Reports = new controllers.ReverseReports();
  public static final controllers.ReverseStatisticsController StatisticsController = new controllers.ReverseStatisticsController();
  public static final controllers.ReverseAgentApiController AgentApiController = new controllers.ReverseAgentApiController();
  public static final controllers.ReverseEvents Events = new controllers.ReverseEvents();
  public static final controllers.ReverseApplication Application = new controllers.ReverseApplication();
  /**
   * ActivationCallback reaches createAdmin through this field to redirect after a successful
   * activation.
   */
  public static final controllers.ReverseActivation Activation = new controllers.ReverseActivation();
  public static final controllers.ReverseTickets Tickets = new controllers.ReverseTickets();
  /**
   * Named as it stands; like its neighbours it is typed by the Reverse-prefixed class of the same
   * name.
   */
  public static final controllers.ReverseD3v3l0pment D3v3l0pment = new controllers.ReverseD3v3l0pment();
  public static final controllers.ReverseCharts Charts = new controllers.ReverseCharts();
  public static final controllers.ReverseRebelUsers RebelUsers = new controllers.ReverseRebelUsers();
  public static final controllers.ReverseDashboard Dashboard = new controllers.ReverseDashboard();
  /**
   * These instances are created while routes is initialized, so a constructor failure in any one
   * of them makes the whole class unusable.
   */
  public static final controllers.ReverseLmMigrationController LmMigrationController = new controllers.ReverseLmMigrationController();

  /**
   * A static nested class is initialized on its own, so these routers are created on first use of
   * routes.javascript, not when routes itself is loaded.
   */
  public static class javascript {
    /**
     * Routers from controllers.javascript, used to build routes on the client side in JavaScript.
     */
    public static final controllers.javascript.ReverseAssets Assets = new controllers.javascript.ReverseAssets();
    public static final controllers.javascript.ReverseLicenses Licenses = new controllers.javascript.ReverseLicenses();
    public static final controllers.javascript.ReverseLicenseServerUsers LicenseServerUsers = new controllers.javascript.ReverseLicenseServerUsers();
    public static final controllers.javascript.ReverseLeases Leases = new controllers.javascript.ReverseLeases();
    public static final controllers.javascript.ReverseAccessTokens AccessTokens = new controllers.javascript.ReverseAccessTokens();
    public static final controllers.javascript.ReversePermissions Permissions = new controllers.javascript.ReversePermissions();
    public static final controllers.javascript.ReverseSettingsController SettingsController = new controllers.javascript.ReverseSettingsController();
    public static final controllers.javascript.ReverseClientActivation ClientActivation = new controllers.javascript.ReverseClientActivation();
    public static final controllers.javascript.ReverseLdapController LdapController = new controllers.javascript.ReverseLdapController();
    public static final controllers.javascript.ReverseReports Reports = new controllers.javascript.ReverseReports();
    public static final controllers.javascript.ReverseStatisticsController StatisticsController = new controllers.javascript.ReverseStatisticsController();
    public static final controllers.javascript.ReverseAgentApiController AgentApiController = new controllers.javascript.ReverseAgentApiController();
    public static final controllers.javascript.ReverseEvents Events = new controllers.javascript.ReverseEvents();
    public static final controllers.javascript.ReverseApplication Application = new controllers.javascript.ReverseApplication();
    public static final controllers.javascript.ReverseActivation Activation = new controllers.javascript.ReverseActivation();
    public static final controllers.javascript.ReverseTickets Tickets = new controllers.javascript.ReverseTickets();
    public static final controllers.javascript.ReverseD3v3l0pment D3v3l0pment = new controllers.javascript.ReverseD3v3l0pment();
    public static final controllers.javascript.ReverseCharts Charts = new controllers.javascript.ReverseCharts();
    public static final controllers.javascript.ReverseRebelUsers RebelUsers = new controllers.javascript.ReverseRebelUsers();
    public static final controllers.javascript.ReverseDashboard Dashboard = new controllers.javascript.ReverseDashboard();
    /**
     * Ends the javascript group; its field names mirror the top-level group one for one, so
     * scripts and server code refer to a controller by the same name.
     */
    public static final controllers.javascript.ReverseLmMigrationController LmMigrationController = new controllers.javascript.ReverseLmMigrationController();
  }

  /**
   * Holds routers from controllers.ref, initialized separately on first use of routes.ref.
   */
  public static class ref {
    /**
     * Same controller order as the other two groups, so entries at the same position in each group
     * belong to one controller.
     */
    public static final controllers.ref.ReverseAssets Assets = new controllers.ref.ReverseAssets();
    public static final controllers.ref.ReverseLicenses Licenses = new controllers.ref.ReverseLicenses();
    public static final controllers.ref.ReverseLicenseServerUsers LicenseServerUsers = new controllers.ref.ReverseLicenseServerUsers();
    public static final controllers.ref.ReverseLeases Leases = new controllers.ref.ReverseLeases();
    public static final controllers.ref.ReverseAccessTokens AccessTokens = new controllers.ref.ReverseAccessTokens();
    public static final controllers.ref.ReversePermissions Permissions = new controllers.ref.ReversePermissions();
    public static final controllers.ref.ReverseSettingsController SettingsController = new controllers.ref.ReverseSettingsController();
    public static final controllers.ref.ReverseClientActivation ClientActivation = new controllers.ref.ReverseClientActivation();
    public static final controllers.ref.ReverseLdapController LdapController = new controllers.ref.ReverseLdapController();
    public static final controllers.ref.ReverseReports Reports = new controllers.ref.ReverseReports();
    public static final controllers.ref.ReverseStatisticsController StatisticsController = new controllers.ref.ReverseStatisticsController();
    public static final controllers.ref.ReverseAgentApiController AgentApiController = new controllers.ref.ReverseAgentApiController();
    public static final controllers.ref.ReverseEvents Events = new controllers.ref.ReverseEvents();
    public static final controllers.ref.ReverseApplication Application = new controllers.ref.ReverseApplication();
    /**
     * Counterpart to the Activation router used by ActivationCallback; the two are separate
     * instances of different classes.
     */
    public static final controllers.ref.ReverseActivation Activation = new controllers.ref.ReverseActivation();
    public static final controllers.ref.ReverseTickets Tickets = new controllers.ref.ReverseTickets();
    public static final controllers.ref.ReverseD3v3l0pment D3v3l0pment = new controllers.ref.ReverseD3v3l0pment();
    public static final controllers.ref.ReverseCharts Charts = new controllers.ref.ReverseCharts();
    public static final controllers.ref.ReverseRebelUsers RebelUsers = new controllers.ref.ReverseRebelUsers();
    public static final controllers.ref.ReverseDashboard Dashboard = new controllers.ref.ReverseDashboard();
    /**
     * Last entry of the ref group, matching LmMigrationController in both groups above.
     */
    public static final controllers.ref.ReverseLmMigrationController LmMigrationController = new controllers.ref.ReverseLmMigrationController();
  }

}
