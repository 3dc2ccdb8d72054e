/*
 * Checks NetworkUtil's test for local addresses and its lookup, matching and formatting of MAC
 * addresses against this host's real interfaces.
 */
package com.talnolio.ls.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetworkUtilTest {

  @Test
  public void loopbackAndOwnAddressesAreLocal() throws Exception {
    assertTrue(NetworkUtil.isLocalAddress("127.0.0.1"));
    assertTrue(NetworkUtil.isLocalAddress("::1"));
    assertTrue(NetworkUtil.isLocalAddress("0.0.0.0"));
    assertFalse(NetworkUtil.isLocalAddress("192.0.2.1"));
    // 300 is out of range for an IPv4 octet, so this string is expected to give false rather than
    // throw.
    assertFalse(NetworkUtil.isLocalAddress("300.1.1.1"));
    assertFalse(NetworkUtil.isLocalAddress(null));
  }

  @Test
  public void macOfThisHostIsFoundInAnyNotation() {
    String mac = NetworkUtil.getMacAddress();
    // getMacAddress can return null on a host without a usable interface, so the round-trip checks
    // run only when it found one.
    if (mac != null) {
      assertTrue(NetworkUtil.hasMacAddress(mac));
      // Formatting to colon notation and then lower-casing shows that matching must ignore both
      // case and separators.
      assertTrue(NetworkUtil.hasMacAddress(NetworkUtil.formatMac(mac).toLowerCase()));
    }
    assertFalse(NetworkUtil.hasMacAddress("00:00:5E:00:53:FF"));
    assertFalse(NetworkUtil.hasMacAddress(null));
    assertEquals("0A:1B:2C:3D:4E:5F", NetworkUtil.formatMac("0A1B2C3D4E5F"));
  }
}
