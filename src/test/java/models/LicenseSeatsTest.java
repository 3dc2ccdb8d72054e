/*
 * Tests the license seat totals per license type and seat pool, which count only licenses that are
 * valid now. It also tests the used and free seat counts, which come from active floating leases
 * for floating licenses and from active reservations for managed ones.
 */
package models;

import static org.junit.Assert.assertEquals;

import com.talnolio.ls.licensing.LicenseType;

import org.junit.Test;

public class LicenseSeatsTest extends DbTest {

  @Test
  public void countsSeatsOfValidLicensesPerTypeAndPool() {
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 10, 30);
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5, 30);
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 100, -1); // expired
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 7, 30);
    license(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite, 20, 30);

    assertEquals(15, License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel));
    assertEquals(7, License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel));
    assertEquals(0, License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.XRebel));
    // the largest managed pool sets the monthly blocking limit
    assertEquals(20, License.getMaxSeatsCountForBlocking());
  }

  @Test
  public void usedSeatsAreFloatingLeasesOrManagedReservations() {
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 3, 30);
    license(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite, 2, 30);
    AccessGroup floating = group(LicenseType.LS_FLOATING, Product.JRebel);
    AccessGroup managed = group(LicenseType.LS_MANAGED, Product.JRebel, Product.XRebel);
    RebelClient a = client("a@x");
    RebelClient b = client("b@x");
    lease(a, floating.getToken(Product.JRebel), false);
    lease(b, floating.getToken(Product.JRebel), true).expire();
    lease(b, managed.getToken(Product.XRebel), false);
    reservation(b, managed.getToken(Product.XRebel), SeatPoolType.RebelSuite);
    SeatReservation released = reservation(a, managed.getToken(Product.JRebel), SeatPoolType.RebelSuite);
    released.setActive(false);
    released.save();

    assertEquals(1, License.getUsedSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel));
    assertEquals(2, License.getFreeSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel));
    assertEquals(1, License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite));
    assertEquals(0, License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel));
    assertEquals(1, Lease.getActiveFloatingLeasesCount());
    assertEquals(1, Lease.getActiveManagedLeasesCount(Product.XRebel));
    assertEquals(1, SeatReservation.getReservedSeatCount(Product.XRebel));
  }
}
