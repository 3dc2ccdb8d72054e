/*
 * Clears duplicate seat reservations so each user keeps at most one active reservation per seat
 * pool type. It loads every active reservation in id order and groups them by user. In each user's
 * list, a reservation whose pool type already appeared earlier is deactivated and saved at once.
 */
package com.talnolio.ls.util;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;

import java.util.List;

import models.SeatReservation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeatReservationUtil {
  private static final Logger log = LoggerFactory.getLogger(SeatReservationUtil.class);

  private SeatReservationUtil() {
  }

  /**
   * Keeps one active reservation per user and pool (the oldest) and deactivates the others. Errors
   * are logged, never thrown, as this runs while the server starts.
   *
   * @return the number of reservations deactivated
   */
  public static int removeDuplicates() {
    int removed = 0;
    try {
      // Ordering by id makes the lowest id count as the oldest; Multimaps.index keeps that order
      // inside each user's list.
      List<SeatReservation> active = SeatReservation.find.where().eq("isActive", true).order("id").findList();
      ImmutableListMultimap<Long, SeatReservation> byUser = Multimaps.index(active, new SeatReservationUserIdFunction());
      for (Long userId : byUser.keySet()) {
        List<SeatReservation> reservations = byUser.get(userId);
        for (int i = 0; i < reservations.size(); i++) {
          SeatReservation reservation = reservations.get(i);
          // Example: one user's pools A, B, A with ids 3, 5, 9 leave 3 and 5 active and deactivate
          // 9.
          if (hasSamePoolBefore(reservations, i)) {
            log.info("Deactivating duplicate seat reservation {} of user {}", reservation.getId(), userId);
            reservation.setActive(false);
            reservation.save();
            removed++;
          }
        }
      }
    } catch (RuntimeException e) {
      // Reservations saved before the failure stay deactivated and are included in the returned
      // count.
      log.error("Removing duplicate seat reservations failed", e);
    }
    return removed;
  }

  private static boolean hasSamePoolBefore(List<SeatReservation> reservations, int index) {
    for (int i = 0; i < index; i++) {
      if (reservations.get(i).getSeatPoolType() == reservations.get(index).getSeatPoolType()) {
        return true;
      }
    }
    return false;
  }
}
