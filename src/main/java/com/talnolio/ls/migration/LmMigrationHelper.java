/*
 * Counts a product's active seat reservations by the migration result of each reservation's
 * client. It first maps client ids to the ok flag of their LmMigrationStatus. getSeatsCount then
 * adds up these counts for the started or not-started view and returns the total as text.
 */
package com.talnolio.ls.migration;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import models.LmMigrationStatus;
import models.Product;
import models.SeatReservation;

/**
 * Counts the product's seats (active reservations) by how far the migration of their clients went.
 */
public abstract class LmMigrationHelper {

  /**
   * A status without seats is left out of the map.
   */
  public static Map<LmSeatMigrateStatusType, Long> countSeatsByMigrateStatus(Product product) {
    // If a client has several status rows, the one met last in find.all() decides.
    Map<Long, Boolean> okByClient = new HashMap<Long, Boolean>();
    for (LmMigrationStatus status : LmMigrationStatus.find.all()) {
      okByClient.put(status.getRebelClient().getId(), status.isOk());
    }
    Map<LmSeatMigrateStatusType, Long> counts = new EnumMap<LmSeatMigrateStatusType, Long>(LmSeatMigrateStatusType.class);
    for (SeatReservation reservation : SeatReservation.find.where().eq("isActive", true)
        .eq("accessToken.product", product).findList()) {
      // A reservation with no client, or whose client has no status row, has not been reached by
      // the migration.
      Boolean ok = reservation.getRebelClient() == null ? null : okByClient.get(reservation.getRebelClient().getId());
      // A status that is not ok counts as an error, because the client was reached but did not
      // succeed.
      LmSeatMigrateStatusType type = ok == null ? LmSeatMigrateStatusType.MIGRATE_PENDING
          : ok ? LmSeatMigrateStatusType.MIGRATE_OK : LmSeatMigrateStatusType.MIGRATE_ERROR;
      Long count = counts.get(type);
      counts.put(type, count == null ? 1L : count + 1);
    }
    return counts;
  }

  /**
   * The number of seats as text.
   */
  public static String getSeatsCount(Product product, LmMigrateStartedType type) {
    Map<LmSeatMigrateStatusType, Long> counts = countSeatsByMigrateStatus(product);
    long count;
    if (type == LmMigrateStartedType.STARTED) {
      // For example, with 3 OK, 1 ERROR and 5 PENDING, STARTED gives "4" and NOT_STARTED gives
      // "5".
      count = valueOf(counts.get(LmSeatMigrateStatusType.MIGRATE_OK)) + valueOf(counts.get(LmSeatMigrateStatusType.MIGRATE_ERROR));
    } else {
      count = valueOf(counts.get(LmSeatMigrateStatusType.MIGRATE_PENDING));
    }
    return String.valueOf(count);
  }

  /**
   * A status missing from the map counts as zero seats.
   */
  private static long valueOf(Long count) {
    return count == null ? 0 : count;
  }
}
