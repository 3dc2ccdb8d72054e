/*
 * Guava Function mapping a SeatReservation to the id of its getRebelUser(); apply() delegates to
 * userIdOf(), which throws NullPointerException if the reservation or its user is null.
 */
package com.talnolio.ls.util;

import com.google.common.base.Function;

import javax.annotation.Nonnull;

import models.SeatReservation;

final class SeatReservationUserIdFunction implements Function<SeatReservation, Long> {
    public Long userIdOf(@Nonnull SeatReservation seatReservation) {
        return seatReservation.getRebelUser().getId();
    }

    @Override
    public Long apply(@Nonnull SeatReservation seatReservation) {
        return userIdOf(seatReservation);
    }
}
