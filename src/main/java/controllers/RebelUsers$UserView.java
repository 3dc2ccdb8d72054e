package controllers;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps URL segments to user list views. showOffline and showActions are display flags for each
 * view.
 */
public enum RebelUsers$UserView {
  SEATS_ALL("seats-all", true, true),
  SEATS_ONLINE("seats-online", false, true),
  SEATS_OFFLINE("seats-offline", true, false),
  FLOATING("floating", false, true),
  MANAGED("managed", false, true);

  /**
   * This map is filled once from values() and keyed by urlPart, so url parts must stay unique or a
   * later constant replaces an earlier one.
   */
  private static final Map<String, RebelUsers$UserView> map = new HashMap<>();

  static {
    for (RebelUsers$UserView view : RebelUsers$UserView.values()) {
      map.put(view.urlPart, view);
    }
  }

  public final String urlPart;
  public final boolean showOffline;
  public final boolean showActions;

  RebelUsers$UserView(String urlPart, boolean showOffline, boolean showActions) {
    this.urlPart = urlPart;
    this.showOffline = showOffline;
    this.showActions = showActions;
  }

  /**
   * Null falls back to SEATS_ALL. Any other part without an exact, case-sensitive match throws.
   */
  public static RebelUsers$UserView from(String urlPart) {
    if (urlPart == null) {
      return RebelUsers$UserView.SEATS_ALL;
    }
    if (map.containsKey(urlPart)) {
      return map.get(urlPart);
    } else {
      throw new IllegalArgumentException("Users view not found: " + urlPart);
    }
  }
};
