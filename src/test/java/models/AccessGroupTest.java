/*
 * Tests how lookups by auth token respond to deleting a group and deactivating a token. It also
 * checks that DefaultData creates one administrator role and one total token per product, and that
 * running it twice adds nothing.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Arrays;

import org.junit.Test;

public class AccessGroupTest extends DbTest {

  /**
   * Deletion only sets a flag: the row is still counted by all() and found by id, while
   * findByToken and allActive no longer return it.
   */
  @Test
  public void deleteKeepsTheGroupButHidesItsToken() {
    AccessGroup group = group(LicenseType.LS_FLOATING, Product.JRebel);
    String authToken = group.getAuthToken();
    assertEquals(group.getId(), AccessToken.findByToken(authToken, Product.JRebel).getGroup().getId());
    // The group has only a JRebel token, so a lookup for XRebel finds nothing.
    assertNull(AccessToken.findByToken(authToken, Product.XRebel));

    int all = AccessGroup.all().size();
    group.delete();

    assertNull(AccessGroup.findByToken(authToken));
    assertNull(AccessToken.findByToken(authToken, Product.JRebel));
    assertTrue(AccessGroup.allActive().isEmpty());
    assertEquals(all, AccessGroup.all().size());
    assertTrue(AccessGroup.findById(group.getId()).isDeleted());
  }

  /**
   * An inactive token hides the group from agent lookups through AccessToken.findByToken, but
   * AccessGroup.findByToken still finds the group.
   */
  @Test
  public void inactiveTokenIsNotFound() {
    AccessGroup group = group(LicenseType.LS_MANAGED, Product.JRebel);
    AccessToken token = group.getToken(Product.JRebel);
    token.setActive(false);
    token.save();
    assertNull(AccessToken.findByToken(group.getAuthToken(), Product.JRebel));
    assertEquals(group.getId(), AccessGroup.findByToken(group.getAuthToken()).getId());
  }

  @Test
  public void defaultDataOnEmptyDatabase() {
    // Called twice, and the counts below stay at one role and one token per product.
    DefaultData.ensureCreated();
    DefaultData.ensureCreated();

    assertEquals(1, Role.find.findRowCount());
    assertEquals(Arrays.asList(Permission.values()), Role.findByName("Administrator").getPermissions());
    for (Product product : Product.values()) {
      AccessToken total = AccessToken.getTotalToken(product);
      assertTrue(total.getGroup().isTotalToken());
      // agents cannot use the total-token group
      assertNull(AccessToken.findByToken(total.getGroup().getAuthToken(), product));
    }
    // The total tokens are the only tokens, and their groups are not listed by allActive.
    assertEquals(Product.values().length, AccessToken.find.findRowCount());
    assertTrue(AccessGroup.allActive().isEmpty());
  }
}
