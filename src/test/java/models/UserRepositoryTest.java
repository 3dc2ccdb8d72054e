/*
 * Tests UserRepository's seat-user views against one floating and one managed group. There are
 * active online and offline leases, an expired lease and a reservation that has no lease. The
 * views filter by group, product, offline flag, seat pool and license type, and return
 * RebelUserDto lists.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.UserRepository;

import java.util.List;

import org.junit.Test;

public class UserRepositoryTest extends DbTest {

  @Test
  public void seatUserViews() {
    UserRepository repository = new UserRepository();
    AccessGroup floating = group(LicenseType.LS_FLOATING, Product.JRebel);
    AccessGroup managed = group(LicenseType.LS_MANAGED, Product.JRebel);
    RebelClient online = client("online@x");
    RebelClient offline = client("offline@x");
    RebelClient reserved = client("reserved@x");
    lease(online, floating.getToken(Product.JRebel), false);
    lease(offline, floating.getToken(Product.JRebel), true);
    lease(client("expired@x"), floating.getToken(Product.JRebel), false).expire();
    reservation(reserved, managed.getToken(Product.JRebel), SeatPoolType.JRebel);

    // Without filters, only the two users with active leases are listed, so neither the expired
    // lease nor the reservation alone counts.
    assertEquals(2, repository.findSeatUsers(null, null, null, null).size());
    List<RebelUserDto> offlineUsers = repository.findSeatUsersByOffline(null, null, Product.JRebel, true, null);
    assertEquals(1, offlineUsers.size());
    assertEquals("offline@x", offlineUsers.get(0).email);
    // All leases are under the floating group, so filtering by the managed group finds none.
    assertEquals(0, repository.findSeatUsers(managed.getId(), null, null, null).size());

    List<RebelUserDto> managedUsers = repository.findUsersByLicenseType(null, SeatPoolType.JRebel, null, LicenseType.LS_MANAGED);
    assertEquals(1, managedUsers.size());
    assertEquals("reserved@x", managedUsers.get(0).email);
    // reserved but without an active lease: the seat is not in use
    assertTrue(managedUsers.get(0).leases.get(0).isExpired);
    assertFalse(managedUsers.get(0).isBlocked);
    // Three users hold floating leases, and the one whose lease expired is not counted.
    assertEquals(2, repository.findUsersByLicenseType(null, null, null, LicenseType.LS_FLOATING).size());
  }
}
