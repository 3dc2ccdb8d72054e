/*
 * Blocks and unblocks users through their seat reservations and leases. Blocking expires the
 * active leases of each active reservation's client, then deactivates the reservation and finally
 * the user. Unblocking looks only at the user's latest reservation and reactivates the user only
 * after the seat checks pass.
 */
package com.talnolio.ls.util;

import com.talnolio.ls.licensing.LicenseType;

import java.util.List;

import models.AccessToken;
import models.Lease;
import models.License;
import models.RebelUser;
import models.SeatReservation;
import models.UserUnblockResult;

/**
 * Blocking takes a user's managed seats away; unblocking gives back the seat of the last
 * reservation when the licenses and its token still have room.
 */
public class UserBlockingUtil {

  private UserBlockingUtil() {
  }

  public static void block(RebelUser user) {
    for (SeatReservation reservation : SeatReservation.findAllActive(user)) {
      if (reservation.getRebelClient() != null) {
        for (Lease lease : Lease.findAllActiveByRebel(reservation.getRebelClient().getId())) {
          lease.expire();
        }
      }
      reservation.setActive(false);
      reservation.save();
    }
    user.setActive(false);
    user.save();
  }

  public static UserUnblockResult unblock(RebelUser user) {
    // updatedAt descending, with id as the tiebreak, picks the single latest reservation; older
    // inactive ones stay inactive.
    List<SeatReservation> reservations = SeatReservation.find.where().eq("rebelUser.id", user.getId())
        .order("updatedAt desc, id desc").setMaxRows(1).findList();
    if (!reservations.isEmpty()) {
      SeatReservation last = reservations.get(0);
      // With the latest reservation already active, or with no reservation at all, only the user
      // is reactivated.
      if (!last.isActive()) {
        if (License.getFreeSeatsCount(LicenseType.LS_MANAGED, last.getSeatPoolType()) <= 0) {
          return UserUnblockResult.NO_SEAT_LICENSE;
        }
        AccessToken token = last.getAccessToken();
        // A null or non-positive maxUsers means the token has no cap; with a cap of 5 and 5 active
        // managed users, the user stays blocked and nothing is saved.
        if (token != null && token.getMaxUsers() != null && token.getMaxUsers() > 0
            && AccessToken.findActiveManagedUsersCount(token.getId()) >= token.getMaxUsers()) {
          return UserUnblockResult.NO_SEAT_TOKEN;
        }
        last.setActive(true);
        last.save();
      }
    }
    user.setActive(true);
    user.save();
    return UserUnblockResult.OK;
  }
}
