/*
 * Lists stored events newest first, a page at a time, optionally kept to a range of days. It asks
 * the database for one row more than a page, and that extra row alone decides whether a next page
 * exists.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.avaje.ebean.ExpressionList;

import java.text.ParseException;
import java.util.List;

import models.Event;

import org.apache.commons.lang3.time.DateUtils;

import play.mvc.Result;

import views.html.events.history$;

public class Events extends BaseController {

  static final int PAGE_SIZE = 50;

  /**
   * Events newest first, PAGE_SIZE a page (page 1 when not given), optionally from and to a day
   * (yyyy-MM-dd, both inclusive).
   */
  @SubjectPresent
  public static Result history(Integer page, String from, String to) {
    // A missing, zero or negative page becomes 1.
    int current = page == null || page < 1 ? 1 : page;
    ExpressionList<Event> query = Event.find.where();
    try {
      if (from != null && !from.isEmpty()) {
        query.ge("createdAt", DateUtils.parseDateStrictly(from, "yyyy-MM-dd"));
      }
      if (to != null && !to.isEmpty()) {
        // Compared with < against the next midnight, so the whole to day is included.
        query.lt("createdAt", DateUtils.addDays(DateUtils.parseDateStrictly(to, "yyyy-MM-dd"), 1));
      }
    } catch (ParseException e) {
      return badRequest("Dates are written as yyyy-MM-dd.");
    }
    // id desc breaks ties between equal times, so pages keep a stable order. Page 3 starts at row
    // 100.
    List<Event> events = query.order("createdAt desc, id desc").setFirstRow((current - 1) * PAGE_SIZE)
        .setMaxRows(PAGE_SIZE + 1).findList();
    // 51 rows back means a further page exists; only the first 50 are shown.
    boolean hasMore = events.size() > PAGE_SIZE;
    return ok(history$.MODULE$.renderHistory(hasMore ? events.subList(0, PAGE_SIZE) : events, current, hasMore, from, to));
  }
}
