/*
 * Tests the Lease, SeatReservation and AccessToken queries that count active leases and
 * reservations per client, token and product. It also tests how EventRepository counts only this
 * month's block events.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

public class LeaseTest extends DbTest {

  @Test
  public void activeLeasesAndReservationsPerClientAndUser() {
    AccessGroup group = group(LicenseType.LS_MANAGED, Product.JRebel, Product.XRebel);
    AccessToken jrebel = group.getToken(Product.JRebel);
    RebelClient a = client("a@x");
    RebelClient b = client("b@x");
    Lease active = lease(a, jrebel, true);
    lease(a, group.getToken(Product.XRebel), false).expire();
    lease(b, jrebel, false);
    reservation(a, jrebel, SeatPoolType.JRebel);
    SeatReservation old = reservation(a, jrebel, SeatPoolType.JRebel);
    old.setActive(false);
    old.save();

    assertEquals(1, Lease.findAllActiveByRebel(a.getId()).size());
    assertEquals(active.getId(), Lease.findUniqueActiveByRebelClientAndAccessToken(a.getId(), jrebel.getId()).getId());
    assertNull(Lease.findUniqueActiveByRebelClientAndAccessToken(a.getId(), group.getToken(Product.XRebel).getId()));
    assertEquals(2, Lease.getActiveLeasesCountForToken(jrebel.getId()));
    assertEquals(1, Lease.getActiveOfflineLeasesCount(Product.JRebel));
    assertEquals(1, SeatReservation.findAllActive(a.getRebelUser()).size());
    assertEquals(0, SeatReservation.findAllActive(b.getRebelUser()).size());
    assertEquals(1, AccessToken.findActiveManagedUsersCount(jrebel.getId()));
  }

  @Test
  public void countsOnlyThisMonthsBlocks() {
    RebelUser user = client("a@x").getRebelUser();
    EventRepository.createEvent(EventType.REBEL_USER_REMOVAL, null, user);
    EventRepository.createEvent(EventType.REBEL_USER_REMOVAL, null, user);
    EventRepository.createEvent(EventType.REBEL_USER_UNBLOCK, null, user);
    Event old = new Event(EventType.REBEL_USER_REMOVAL, null, null);
    old.save();
    com.avaje.ebean.Ebean.createSqlUpdate("UPDATE event SET created_at = :at WHERE id = :id")
        .setParameter("at", DateUtils.addMonths(new Date(), -1)).setParameter("id", old.getId()).execute();

    assertEquals(2, EventRepository.countCurrentMonthBlocks());
    // The event's description stores the user's email as JSON.
    assertEquals("a@x", Event.find.all().get(0).getDescription().get("email").asText());
  }
}
