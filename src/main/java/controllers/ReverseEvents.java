/*
 * Builds the Events history URL. It resolves the route without arguments and then appends a query
 * string holding only the parameters that were given.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/** Reverse router of Events: the history page, with the parameters that differ from their defaults. */
public class ReverseEvents {
  public Call history(Integer page, String from, String to) {
    Call call = Routes$.MODULE$.reverse("Events.history");
    StringBuilder query = new StringBuilder();
    // Parameters keep the order page, from, to, and null ones are skipped. For example page 2,
    // from null and to "x" gives "?page=2&to=x".
    Object[][] parameters = {{"page", page}, {"from", from}, {"to", to}};
    for (Object[] parameter : parameters) {
      if (parameter[1] != null) {
        query.append(query.length() == 0 ? '?' : '&').append(parameter[0]).append('=').append(parameter[1]);
      }
    }
    // Keeps the HTTP method of the resolved route and changes only the URL.
    return new Call(call.method(), call.url() + query);
  }

  /**
   * Every default is null, so a parameter left out is also left out of the URL.
   */
  public Integer history$default$1() {
    return null;
  }

  public String history$default$2() {
    return null;
  }

  public String history$default$3() {
    return null;
  }
}
