/*
 * run executes optimize inside an Ebean transaction through SeatOptimizationRunnable. optimize
 * groups the active non-RebelSuite reservations by user. For each user with two or more, it keeps
 * one reservation as a RebelSuite seat and deactivates the rest, counting every such switch under
 * SWITCH_COUNT. The given license is used only to mark it optimized and to name it in the log.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;
import com.talnolio.ls.licensing.LicenseType;

import java.util.List;

import models.InternalStorage;
import models.License;
import models.SeatPoolType;
import models.SeatReservation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * When a RebelSuite license starts, users holding managed seats of more than one single-product
 * pool move onto one RebelSuite seat while the suite has free seats; then the license is marked
 * optimized.
 */
public class RebelSuiteSeatOptimizationForLicense implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(RebelSuiteSeatOptimizationForLicense.class);

  private final License license;

  public RebelSuiteSeatOptimizationForLicense(License license) {
    this.license = license;
  }

  @Override
  public void run() {
    Ebean.execute(new SeatOptimizationRunnable(this));
  }

  void optimize() {
    // Ordering by id makes get(0) below each user's oldest reservation, because Multimaps.index
    // keeps the input order within each key.
    List<SeatReservation> active = SeatReservation.find.where().eq("isActive", true)
        .ne("seatPoolType", SeatPoolType.RebelSuite).order("id").findList();
    ImmutableListMultimap<Long, SeatReservation> byUser = Multimaps.index(active,
        new com.google.common.base.Function<SeatReservation, Long>() {
          @Override
          public Long apply(SeatReservation reservation) {
            return reservation.getRebelUser().getId();
          }
        });
    int moved = 0;
    for (Long userId : byUser.keySet()) {
      List<SeatReservation> reservations = byUser.get(userId);
      // Users with a single reservation stay as they are. The free RebelSuite seats are queried
      // again for every user, so a user is moved only while that count is above zero.
      if (reservations.size() < 2 || License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite) <= 0) {
        continue;
      }
      // For example, a user with reservations 4 (JRebel) and 9 (XRebel) keeps 4, now in the
      // RebelSuite pool, and 9 is deactivated.
      reservations.get(0).setSeatPoolType(SeatPoolType.RebelSuite);
      reservations.get(0).save();
      for (SeatReservation other : reservations.subList(1, reservations.size())) {
        other.setActive(false);
        other.save();
      }
      InternalStorage switchCount = InternalStorage.findByKey(InternalStorage.Key.SWITCH_COUNT);
      // An empty SWITCH_COUNT is set to "0" first so the increment has a number to start from. It
      // grows by one per moved user, not per deactivated reservation.
      if (InternalStorage.getValue(InternalStorage.Key.SWITCH_COUNT) == null) {
        switchCount.setValue("0");
      }
      switchCount.incrementLongValue();
      switchCount.save();
      moved++;
    }
    // The license is marked optimized even when no user was moved.
    Ebean.createSqlUpdate("UPDATE license SET rebel_suite_optimized = true WHERE id = :id")
        .setParameter("id", license.getId()).execute();
    log.info("RebelSuite license {} optimized, users moved: {}", license.getUid(), moved);
  }

  @Override
  public String toString() {
    return "RebelSuiteSeatOptimizationForLicense " + license.getUid();
  }
}
