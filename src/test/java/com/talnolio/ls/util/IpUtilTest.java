/*
 * Covers IpUtil's address cleanup, canonical formatting and subnet matching with IPv4, IPv6,
 * bracketed, zoned and IPv4-mapped inputs.
 */
package com.talnolio.ls.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IpUtilTest {

  @Test
  public void normalizeAddressStripsBracketsZoneAndMappedPrefix() {
    // Spaces, brackets and the %eth0 zone are stripped, and a mapped prefix is removed in any
    // letter case; a mapped address written in hex is returned as given.
    assertEquals("10.0.0.1", IpUtil.normalizeAddress(" 10.0.0.1 "));
    assertEquals("fe80::1", IpUtil.normalizeAddress("[fe80::1%eth0]"));
    assertEquals("10.0.0.1", IpUtil.normalizeAddress("::FFFF:10.0.0.1"));
    assertEquals("::ffff:a00:1", IpUtil.normalizeAddress("::ffff:a00:1"));
    assertNull(IpUtil.normalizeAddress(null));
  }

  @Test
  public void normalizeGivesOneFormPerAddress() {
    // Equivalent IPv6 spellings collapse to one compressed form, mapped addresses become plain
    // IPv4, and text that is not an address comes back unchanged.
    assertEquals("::1", IpUtil.normalize("0:0:0:0:0:0:0:1"));
    assertEquals("::1", IpUtil.normalize("[::1]"));
    assertEquals("192.168.1.5", IpUtil.normalize("::ffff:192.168.1.5"));
    assertEquals("not-an-ip", IpUtil.normalize("not-an-ip"));
  }

  @Test
  public void subnetMatchIncludesNetworkAndBroadcastAndRejectsWhatCannotBeParsed() {
    // The network and broadcast addresses both fall inside /24, and /32 matches one address only.
    // An IPv6 address never matches an IPv4 range, and a range without a prefix length matches
    // nothing.
    assertTrue(IpUtil.isInSubnet("192.168.1.0", "192.168.1.0/24"));
    assertTrue(IpUtil.isInSubnet("192.168.1.255", "192.168.1.0/24"));
    assertFalse(IpUtil.isInSubnet("192.168.2.1", "192.168.1.0/24"));
    assertTrue(IpUtil.isInSubnet("10.1.2.3", "10.1.2.3/32"));
    assertFalse(IpUtil.isInSubnet("10.1.2.4", "10.1.2.3/32"));
    assertFalse(IpUtil.isInSubnet("::1", "10.0.0.0/8"));
    assertFalse(IpUtil.isInSubnet("10.0.0.1", "10.0.0.0"));
  }

  @Test
  public void anyOfTheSubnetsLetsTheAddressIn() {
    assertTrue(IpUtil.isInSubnets("10.0.0.7", Arrays.asList("192.168.0.0/16", "10.0.0.0/29")));
    assertFalse(IpUtil.isInSubnets("10.0.0.8", Arrays.asList("192.168.0.0/16", "10.0.0.0/29")));
    assertFalse(IpUtil.isInSubnets("10.0.0.8", Collections.<String>emptyList()));
  }
}
